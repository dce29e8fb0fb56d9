/*
 * Carries one required stageModel string into the stage-selection screen by Bundle: toBundle
 * writes it under the "stageModel" key, and fromBundle reads it back and throws
 * IllegalArgumentException when the key is missing or maps to null, so callers always get a
 * non-null value.
 */
package com.taltanix.planetcricket.ui.fragment.sub

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectStageFragmentArgs(
        val stageModel: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stageModel", this.stageModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectStageFragmentArgs {
            // Lets the Bundle unparcel any contents with this app's class loader before values are
            // read.
            bundle.classLoader = SelectStageFragmentArgs::class.java.classLoader
            val __stageModel : String?
            if (bundle.containsKey("stageModel")) {
                __stageModel = bundle.getString("stageModel")
                if (__stageModel == null) {
                    throw IllegalArgumentException("Argument \"stageModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stageModel\" is missing and does not have an android:defaultValue")
            }
            return SelectStageFragmentArgs(__stageModel)
        }
    }
}
