package com.taltanix.planetcricket.ui.fragment.base

import androidx.fragment.app.DialogFragment

import com.taltanix.planetcricket.wrapper.FirebaseAnalyticsWrapper

/**
 * A dialog that reports itself to analytics each time it is resumed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog tracks the screen again.
        FirebaseAnalyticsWrapper.getInstance().trackScreen(getAnalyticsScreenName())
    }

    /**
     * Subclasses override this to give the name.
     */
    open fun getAnalyticsScreenName(): String? = null

    fun closeDialog() {
        // dismiss() also removes the fragment from its manager.
        dismiss()
    }
}
