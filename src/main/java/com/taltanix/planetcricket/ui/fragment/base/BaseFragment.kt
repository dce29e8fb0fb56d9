package com.taltanix.planetcricket.ui.fragment.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.taltanix.planetcricket.wrapper.FirebaseAnalyticsWrapper

/**
 * Holds the screen's binding while its view exists, sets the views up once the view is created and
 * reports the screen to analytics each time it is resumed.
 */
abstract class BaseFragment<VDB : ViewBinding> : Fragment() {
    /**
     * Set by the subclass when it makes the view; cleared in onDestroyView so the fragment holds
     * no views after they are gone.
     */
    var binding: VDB? = null

    /**
     * The binding for code that runs only while the view exists; it throws otherwise.
     */
    val deprecatedBinding: VDB
        get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so views made there already exist when initViews runs.
        initViews()
    }

    open fun initViews() {}

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsWrapper.getInstance().trackScreen(getAnalyticsScreenName())
    }

    /**
     * The name the screen is tracked under; null tracks nothing.
     */
    open fun getAnalyticsScreenName(): String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null and deprecatedBinding throws.
        binding = null
    }
}
