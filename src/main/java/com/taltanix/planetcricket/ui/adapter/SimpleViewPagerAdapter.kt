package com.taltanix.planetcricket.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of given fragments, one per tab. A new adapter brings its own fragments, so a pager rebuilt
 * for another day or season shows the new pages.
 */
class SimpleViewPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The page count is fixed by the list the adapter was built with.
     */
    override fun getCount(): Int = fragments.size

    /**
     * Returns the list's own instance; the pager asks only for positions it holds no fragment for.
     * Only the shown page is resumed.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
