/*
 * Carries one required stageId string into the search screen through a navigation Bundle: toBundle
 * stores it under the "stageId" key and fromBundle reads that key back, so both sides must keep
 * the same spelling.
 */
package com.taltanix.planetcricket.ui.fragment.sub

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SearchFragmentArgs(
        val stageId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stageId", this.stageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val __stageId : String?
            if (bundle.containsKey("stageId")) {
                __stageId = bundle.getString("stageId")
                // The key can be present and still hold null, so that case is checked apart from
                // the missing-key case below.
                if (__stageId == null) {
                    throw IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stageId\" is missing and does not have an android:defaultValue")
            }
            return SearchFragmentArgs(__stageId)
        }
    }
}
