/*
 * Shows a notification settings layout with no behaviour of its own beyond setting the main
 * activity's header from this class's simple name. The class is marked deprecated without a
 * reason.
 */
package com.taltanix.planetcricket.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.planetcricket.databinding.FragmentNotificationBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment

@Deprecated("")
class MenuNotificationFragment : BaseFragment<FragmentNotificationBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return deprecatedBinding.root
    }

    /**
     * Base setup runs before the header change, in the same order as the other menu screens.
     */
    override fun initViews() {
        super.initViews()
        (this.activity as MainActivity).changeHeader(this::class.java.simpleName)

    }

    override fun getAnalyticsScreenName(): String = "menu_notification"
}
