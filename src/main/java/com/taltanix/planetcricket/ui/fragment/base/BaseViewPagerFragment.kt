package com.taltanix.planetcricket.ui.fragment.base

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayout

/**
 * A network screen with tabs over pages; subclasses build the tabs and the pager in initViewPager,
 * which runs once the views are set up.
 */
abstract class BaseViewPagerFragment<VDB : ViewBinding> : BaseNetworkFragment<VDB>() {

    override fun initViews() {
        super.initViews()
        // Runs after the base setup, so the pager is built on views that are ready.
        initViewPager()
    }

    open fun initViewPager() {}

    /**
     * Sizes the tab at index to its label instead of an equal share of the strip.
     */
    fun setTabWidthAsWrapContent(index: Int, tabLayout: TabLayout) {
        // Takes TabLayout's first child to be the strip that holds the tab views; an index outside
        // it gives null and fails.
        val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(index)
        val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        // The weight has to go to 0, or the tab still stretches despite WRAP_CONTENT.
        layoutParams.weight = 0f
        tab.layoutParams = layoutParams
    }
}
