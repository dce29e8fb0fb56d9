/*
 * Shows three child screens (news, social, videos) as swipeable pages under a matching row of
 * tabs. The page fragments are built once, when this fragment is constructed, and are handed to
 * the pager adapter in initViewPager. Two listeners keep tabs and pager in step: selecting a tab
 * moves the pager, and swiping the pager selects the tab.
 */
package com.taltanix.planetcricket.ui.fragment.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.FragmentTypeViewpagerScrollableBinding
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseViewPagerFragment

class MediaParentFragment : BaseViewPagerFragment<FragmentTypeViewpagerScrollableBinding>() {
    override fun getAnalyticsScreenName(): String = "main_news"

    // region Variables
    private var fragList: List<Fragment> = getFragments()
    // endregion

    // region Override Functions
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeViewpagerScrollableBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }
    // endregion

    // region View Pager Setup
    override fun initViewPager() {
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.news)))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.social)))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getString(R.string.videos)))

        // Runs after all three tabs are added, so it covers each tab (indices 0 to 2).
        for (i in 0 until binding!!.tabLayout.tabCount) {
            setTabWidthAsWrapContent(i, binding!!.tabLayout)
        }

        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position maps straight to a page index, which holds only because tabs and
                // fragList are added in the same order.
                binding!!.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding!!.viewPager.adapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
        // A limit of 4 is above the three pages, so every page within reach stays alive while
        // swiping between tabs.
        binding!!.viewPager.offscreenPageLimit = 4
        // Reverse direction of the tab listener above: a swipe updates the selected tab.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
    }

    private fun getFragments(): List<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(MediaChildNewsFragment())
        list.add(MediaChildSocialFragment())
        list.add(MediaChildVideoFragment())
        return list
    }
    // endregion
}
