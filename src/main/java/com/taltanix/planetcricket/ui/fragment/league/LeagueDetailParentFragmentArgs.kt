/*
 * Carries the one required navigation argument, stageId, to and from a Bundle under the key
 * "stageId". fromBundle throws IllegalArgumentException when the key is absent or its value is
 * null.
 */
package com.taltanix.planetcricket.ui.fragment.league

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeagueDetailParentFragmentArgs(
    val stageId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stageId", this.stageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeagueDetailParentFragmentArgs {
            // Sets the class loader before reading values from the bundle.
            bundle.classLoader = LeagueDetailParentFragmentArgs::class.java.classLoader
            val __stageId : String?
            if (bundle.containsKey("stageId")) {
                __stageId = bundle.getString("stageId")
                if (__stageId == null) {
                    throw IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stageId\" is missing and does not have an android:defaultValue")
            }
            return LeagueDetailParentFragmentArgs(__stageId)
        }
    }
}
