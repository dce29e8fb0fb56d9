/*
 * Hosts seven day pages, from three days before today to three days after, in a tabbed pager that
 * opens on today. Each tab's title comes from the same day offset as its page. The today field
 * records the date the pages were built for. checkNewDay compares it with the current date and
 * rebuilds the pages when the day has changed, and also rebuilds the pager when called from
 * onStart. An ad banner is shown each time the pager is set up.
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
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment
import com.taltanix.planetcricket.utils.changeDateFormat
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.getDate
import com.taltanix.planetcricket.utils.showAdsBanner
import com.taltanix.planetcricket.viewmodels.MatchesWeeklyViewModel

class MatchesParentFragment : BaseFragment<FragmentMatchesWeeklyBinding>() {

    /**
     * Page i holds the day at offset i minus 3, so index 3 is today.
     */
    private var fragList = getList()
    private var today = getDate(0)
    lateinit var viewModel: MatchesWeeklyViewModel

    override fun getAnalyticsScreenName(): String = "main_matches"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMatchesWeeklyBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MatchesWeeklyViewModel::class.java]
        binding.viewModel = viewModel
        init()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        checkNewDay(true)
    }

    private fun getList(): ArrayList<Fragment> {
        return arrayListOf(
            MatchesChildFragment.newInstance(getDate(-3)),
            MatchesChildFragment.newInstance(getDate(-2)),
            MatchesChildFragment.newInstance(getDate(-1)),
            MatchesChildFragment.newInstance(getDate(0)),
            MatchesChildFragment.newInstance(getDate(1)),
            MatchesChildFragment.newInstance(getDate(2)),
            MatchesChildFragment.newInstance(getDate(3))
        )
    }

    private fun init() {
        (activity as MainActivity)
            .changeHeader(javaClass.simpleName)
        (activity as MainActivity).binding.appBarLayout.ivCalendar.visibility = View.VISIBLE
        // Passes false because init calls initViewPager right after, using the new list.
        checkNewDay(false)
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpMatches.adapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
        binding.tlMatches.setupWithViewPager(binding.vpMatches, true)
        // The !! relies on setupWithViewPager creating one tab per page, seven in all, in getList
        // order.
        binding.tlMatches.getTabAt(0)!!.text = getTabTitle(-3)
        binding.tlMatches.getTabAt(1)!!.text = getTabTitle(-2)
        binding.tlMatches.getTabAt(2)!!.text = getTabTitle(-1)
        binding.tlMatches.getTabAt(3)!!.text = "Today" + "\n" +
            changeDateFormat(
                getDate(),
                getString(R.string.yyyy_MM_dd),
                getString(R.string.MMM_d)
            )
        binding.tlMatches.getTabAt(4)!!.text = getTabTitle(1)
        binding.tlMatches.getTabAt(5)!!.text = getTabTitle(2)
        binding.tlMatches.getTabAt(6)!!.text = getTabTitle(3)
        // Ten is more than the seven pages, so every day page is kept alive while the user swipes.
        binding.vpMatches.offscreenPageLimit = 10
        // Index 3 is the getDate(0) page, which is today.
        binding.vpMatches.currentItem = 3
        showAdsBanner()
    }

    // Rebuilds the day pages when the date has rolled over since they were created
    private fun checkNewDay(isOnStart: Boolean) {
        val date = getDate(0)
        // Compares the two date strings, so a change only happens once getDate(0) returns a
        // different day.
        if (today != date) {
            today = date
            fragList = getList()
            if (isOnStart) initViewPager()
        }
    }

    /**
     * Builds a two-line title: the weekday in EEE format, then the month and day in MMM_d format.
     */
    private fun getTabTitle(index: Long): String {
        return changeDateFormat(getDate(index), getString(R.string.yyyy_MM_dd), getString(R.string.EEE)) +
            "\n" + changeDateFormat(
            getDate(index),
            getString(R.string.yyyy_MM_dd),
            getString(R.string.MMM_d)
        )
    }

    private fun showAdsBanner() {
        // Inside apply, this is the DisplayMetrics, so showAdsBanner is called on it and gets the
        // screen metrics.
        resources.displayMetrics.apply {
            this.showAdsBanner(binding.bannerWebview, requireActivity().getAppTheme())
        }
    }
}
