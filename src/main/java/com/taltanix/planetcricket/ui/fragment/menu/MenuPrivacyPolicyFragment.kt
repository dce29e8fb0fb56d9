/*
 * Displays the privacy policy layout: onCreateView fills the shared binding and returns its root,
 * and initViews names the header after this class through MainActivity.
 */
package com.taltanix.planetcricket.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.planetcricket.databinding.FragmentPrivacyPolicyBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment

class MenuPrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is assigned to binding before its root is returned through deprecatedBinding.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return deprecatedBinding.root
    }

    override fun initViews() {
        super.initViews()
        (this.activity as MainActivity).changeHeader(this::class.java.simpleName)
    }

    override fun getAnalyticsScreenName(): String = "menu_privacy_policy"
}
