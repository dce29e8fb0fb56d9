/*
 * Hosts a seven-page swipeable pager of match lists, one MenuMatchesChildFragment per day offset
 * from -3 to 3 passed to getDate, with tabs titled by weekday and month-day and the middle tab
 * marked Today. onCreateView binds the view model, then init checks the date, builds the pager and
 * shows the banner. The today field and fragList are kept in step: whenever getDate(0) differs
 * from today, both are replaced, and in onStart the pager is also rebuilt so the pages follow the
 * new date.
 */
package com.taltanix.planetcricket.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.FragmentMatchesWeeklyBinding
import com.taltanix.planetcricket.io.viewmodel.MatchesWeeklyViewModel
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment
import com.taltanix.planetcricket.utils.changeDateFormat
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.getDate
import com.taltanix.planetcricket.utils.showAdsBanner as showBannerAds

class MenuMatchesParentFragment : BaseFragment<FragmentMatchesWeeklyBinding>() {

    /**
     * Built when the fragment object is constructed, so it can be stale by the time the view is
     * created; checkNewDay replaces it then.
     */
    private var fragList = getList()
    /**
     * Date the current fragList was built for, compared with getDate(0) to detect a day change.
     */
    private var today = getDate(0)
    lateinit var viewModel: MatchesWeeklyViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMatchesWeeklyBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(MatchesWeeklyViewModel::class.java)
        binding!!.viewModel = viewModel

        init()

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Passes true so a date change while the fragment was stopped rebuilds the pager too, not
        // only the list.
        checkNewDay(true)
    }

    private fun getList(): ArrayList<Fragment> {
        return arrayListOf(
            MenuMatchesChildFragment.newInstance(getDate(-3)),
            MenuMatchesChildFragment.newInstance(getDate(-2)),
            MenuMatchesChildFragment.newInstance(getDate(-1)),
            MenuMatchesChildFragment.newInstance(getDate(0)),
            MenuMatchesChildFragment.newInstance(getDate(1)),
            MenuMatchesChildFragment.newInstance(getDate(2)),
            MenuMatchesChildFragment.newInstance(getDate(3))
        )
    }

    private fun init() {
        // Passes false because initViewPager runs right after and picks up any rebuilt list.
        checkNewDay(false)
        initViewPager()
        showAdsBanner()
    }

    private fun initViewPager() {
        binding!!.vpMatches.adapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
        // Titles are set after this call, because setting up the pager fills the tabs from the
        // adapter and would replace earlier text; each getTabAt(i)!! relies on fragList having
        // exactly seven pages.
        binding!!.tlMatches.setupWithViewPager(binding!!.vpMatches, true)
        binding!!.tlMatches.getTabAt(0)!!.text = getTabTitle(-3)
        binding!!.tlMatches.getTabAt(1)!!.text = getTabTitle(-2)
        binding!!.tlMatches.getTabAt(2)!!.text = getTabTitle(-1)
        binding!!.tlMatches.getTabAt(3)!!.text = "Today\n" + changeDateFormat(getDate(), getString(R.string.yyyy_MM_dd), getString(R.string.MMM_d))
        binding!!.tlMatches.getTabAt(4)!!.text = getTabTitle(1)
        binding!!.tlMatches.getTabAt(5)!!.text = getTabTitle(2)
        binding!!.tlMatches.getTabAt(6)!!.text = getTabTitle(3)
        // Larger than the seven pages, so every day page stays alive once created; item 3 is
        // today, the middle of offsets -3 to 3.
        binding!!.vpMatches.offscreenPageLimit = 10
        binding!!.vpMatches.currentItem = 3
    }

    // Rebuilds the day pages when the date has changed since they were created
    private fun checkNewDay(isOnStart: Boolean) {
        val newDay = getDate(0)
        if (today != newDay) {
            today = newDay
            fragList = getList()
            if (isOnStart) {
                initViewPager()
            }
        }
    }

    private fun getTabTitle(index: Long): String {
        // Both parts reformat getDate(index), which must match the yyyy_MM_dd pattern string; the
        // result is the weekday line, a newline, then the month-day line.
        return changeDateFormat(getDate(index), getString(R.string.yyyy_MM_dd), getString(R.string.EEE)) + "\n" + changeDateFormat(
            getDate(index),
            getString(R.string.yyyy_MM_dd),
            getString(R.string.MMM_d)
        )
    }

    private fun showAdsBanner() {
        showBannerAds(
            resources.displayMetrics,
            binding?.compBanner?.bannerWebView!!,
            requireActivity().getAppTheme()
        )
    }

    override fun getAnalyticsScreenName(): String {
        return "main_matches"
    }
}
