/*
 * Carries the single required navigation argument, a JSON string stored under the key "model", and
 * converts it to and from a Bundle.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.os.Bundle
import androidx.navigation.NavArgs

data class MatchDetailParentFragmentArgs(
    val model: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchDetailParentFragmentArgs {
            bundle.classLoader = MatchDetailParentFragmentArgs::class.java.classLoader
            val __model : String?
            if (bundle.containsKey("model")) {
                __model = bundle.getString("model")
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return MatchDetailParentFragmentArgs(__model)
        }
    }
}
