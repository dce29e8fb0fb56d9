/*
 * Shows a league stage's detail screen with a season picker, a pin toggle and a tab strip paired
 * with a pager of child fragments. callEndpoint asks the view model for the header of the stage id
 * from the navigation arguments. initViewModel then picks the current season, reloads pin states
 * and builds the pager once per view. Picking a season in the dialog stores it as current and
 * rebuilds pages and tabs through setHeaderData. setTabs and getFragments read the same
 * DisplayTabs flags in the same order, so a tab's index is its page's index, which initViewPager
 * relies on when it links tab taps and pager swipes.
 */
package com.taltanix.planetcricket.ui.fragment.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.DisplayTabs
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.databinding.FragmentLeagueDetailsBinding
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.dialogs.SelectSeasonDialog
import com.taltanix.planetcricket.ui.fragment.base.BaseParentFragment
import com.taltanix.planetcricket.utils.isStagePinned
import com.taltanix.planetcricket.utils.setStagePinned
import com.taltanix.planetcricket.viewmodels.LeagueDetailsViewModel

class LeagueDetailParentFragment : BaseParentFragment<FragmentLeagueDetailsBinding>() {

    private val args: LeagueDetailParentFragmentArgs by navArgs()

    private lateinit var viewModel: LeagueDetailsViewModel
    /**
     * Set only by the header observer; the season-name click checks that it is initialized before
     * opening the dialog.
     */
    internal lateinit var leagueHeader: LeagueDetailHeaderModel
    /**
     * Season whose tabs are shown. It is kept across header reloads, so a reload keeps the user's
     * pick instead of returning to the argument stage id.
     */
    internal lateinit var currentSeason: StageSeasonsModel
    private var displayTabs: DisplayTabs? = null
    private var simpleViewPagerAdapter: SimpleViewPagerAdapter? = null

    /**
     * Child fragments for the current season, in tab order. Its size also sets the pager's
     * offscreen limit.
     */
    private var fragList: MutableList<Fragment> = mutableListOf()

    /**
     * Lets the observer build the pager only on the first usable header per view. onDestroyView
     * resets it, so a recreated view gets its adapter again.
     */
    private var isViewPagerSet = false

    internal lateinit var selectSeasonDialog: SelectSeasonDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(FragmentLeagueDetailsBinding.inflate(inflater, container, false))
        viewModel = ViewModelProvider(this)[LeagueDetailsViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader("LeagueDetailParentFragment")

        binding.tvSeasonName.setOnClickListener {
            if (::leagueHeader.isInitialized) {
                selectSeasonDialog = SelectSeasonDialog(
                    requireContext(),
                    leagueHeader.stage.name,
                    "LEAGUES_LIST",
                    leagueHeader.stageSeasons,
                    object : OnItemSelectedListener {
                        // Updates the label and pin icon from the picked season, stores it as
                        // current, then rebuilds pages and tabs.
                        override fun onItemSelected(position: Int) {
                            binding.tvSeasonName.text = leagueHeader.stageSeasons[position].season
                            if (leagueHeader.stageSeasons[position].stage.isPinned) {
                                binding.ivPinned.setImageResource(R.drawable.ic_pinned_selected)
                            } else {
                                binding.ivPinned.setImageResource(R.drawable.ic_pinned_unselected)
                            }
                            currentSeason = leagueHeader.stageSeasons[position]
                            setHeaderData()
                            selectSeasonDialog.dismiss()
                        }
                    }
                )
                selectSeasonDialog.show()
            }
        }

        binding.ivPinned.setOnClickListener {
            // currentSeason is assigned from elements of this list, so indexOf locates it by
            // equality.
            val stageSeason =
                leagueHeader.stageSeasons[leagueHeader.stageSeasons.indexOf(currentSeason)]
            if (stageSeason.stage.isPinned) {
                stageSeason.stage.isPinned = false
                // Persists the pin by stage id. The observer reads it back through isStagePinned
                // on the next header load.
                setStagePinned(stageSeason.stage.id, false)
                binding.ivPinned.setImageResource(R.drawable.ic_pinned_unselected)
            } else {
                stageSeason.stage.isPinned = true
                setStagePinned(stageSeason.stage.id, true)
                binding.ivPinned.setImageResource(R.drawable.ic_pinned_selected)
            }
        }
    }

    override fun initViewPager() {
        // Pager swipes move the tab selection; the tab listener below handles the other direction.
        binding.vpLeagueDetail.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tlLeagueDetail
            )
        )
        binding.tlLeagueDetail.addOnTabSelectedListener(object : TabsListener,
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(view: View, position: Int) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager with a smooth scroll. The tab position equals the page index
                // because tabs and fragments are added in the same order.
                binding.vpLeagueDetail.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { leagueDetailHeader ->
            if (leagueDetailHeader != null && leagueDetailHeader.stageSeasons.isNotEmpty()) {
                binding.tvSeasonName.isVisible = true
                binding.ivPinned.isVisible = true
                binding.model = leagueDetailHeader
                binding.stageID = args.stageId
                leagueHeader = leagueDetailHeader

                // first throws if no season carries the chosen stage id, which is the season
                // picked earlier or else the one from the navigation arguments.
                // The header is expected to contain that stage.
                val selectedStageId =
                    if (::currentSeason.isInitialized) currentSeason.stage.id else args.stageId
                currentSeason =
                    leagueHeader.stageSeasons.first { it.stage.id == selectedStageId }
                leagueHeader.stageSeasons.first { it.stage.id == currentSeason.stage.id }.isSelected =
                    true

                // Pin flags come from local storage and replace whatever the header carried.
                for (season in leagueHeader.stageSeasons) {
                    season.stage.isPinned = isStagePinned(season.stage.id)
                }

                // Because currentSeason is an element of this list, the lookup returns that same
                // season.
                val stageSeason =
                    leagueDetailHeader.stageSeasons[leagueDetailHeader.stageSeasons.indexOf(
                        currentSeason
                    )]
                if (stageSeason.stage.isPinned)
                    binding.ivPinned.setImageResource(R.drawable.ic_pinned_selected)
                else binding.ivPinned.setImageResource(R.drawable.ic_pinned_unselected)

                // On the first emission fragList is empty, so fragments are created. If the view
                // is recreated while fragList is already filled, false reuses the existing adapter
                // and pages.
                if (!isViewPagerSet) {
                    isViewPagerSet = true
                    setViewPager(currentSeason, fragList.isEmpty())
                }
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The result arrives through mutableLiveData, which initViewModel observes.
        viewModel.getLeagueHeaderData(args.stageId)
    }

    /**
     * Leaves only the current season flagged as selected, then always recreates the fragments for
     * it.
     */
    internal fun setHeaderData() {
        for (season in leagueHeader.stageSeasons) {
            season.isSelected = season.stage.id == currentSeason.stage.id
        }

        setViewPager(currentSeason, true)
    }

    private fun setViewPager(season: StageSeasonsModel, allowCreateFragmentList: Boolean) {
        // When false, the displayTabs, fragList and adapter from an earlier call are reused
        // unchanged.
        if (allowCreateFragmentList) {
            displayTabs = season.displayTabs
            fragList = (getFragments(displayTabs, season.stage.id, season.season))

            simpleViewPagerAdapter =
                SimpleViewPagerAdapter(childFragmentManager, fragList)
        }

        binding.vpLeagueDetail.adapter = simpleViewPagerAdapter
        // Keeps every page alive. For example, matches, standings and stats give four fragments,
        // so the limit is 4.
        binding.vpLeagueDetail.offscreenPageLimit = fragList.size
        setTabs(displayTabs, binding.tlLeagueDetail)
    }

    /**
     * With null displayTabs the existing tabs are left as they are.
     */
    private fun setTabs(displayTabs: DisplayTabs?, tabLayout: TabLayout): TabLayout {
        if (displayTabs != null) {
            tabLayout.removeAllTabs()

            // Manage matches tab
            if (displayTabs.matches == true) {
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.matches)
                )
            }

            // Manage standings and teams tabs
            if (displayTabs.standings == true) {
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.standings)
                )
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.teams)
                )
            }

            // Manage stats tab
            if (displayTabs.stats == true) {
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.stats)
                )
            }

            // Applied to every tab once all of them have been added.
            for (i in 0 until tabLayout.tabCount) {
                setTabWidthAsWrapContent(i, tabLayout)
            }
        }

        return tabLayout
    }

    /**
     * Creates one child per enabled flag, in the same order as setTabs, each given the stage id
     * and season name. Flags are compared with true, so null counts as off. For example, matches
     * true, standings null and stats true yield Matches then Stats.
     */
    private fun getFragments(
        displayTabs: DisplayTabs?,
        stageID: String,
        season: String,
    ): MutableList<Fragment> {

        val fragmentList: MutableList<Fragment> = mutableListOf()
        if (displayTabs != null) {
            // Manage matches tab
            if (displayTabs.matches == true) {
                fragmentList.add(LeagueDetailChildMatchesFragment.newInstance(stageID, season))
            }

            // Manage standings and teams tabs
            if (displayTabs.standings == true) {
                fragmentList.add(LeagueDetailChildStandingsFragment.newInstance(stageID, season))
                fragmentList.add(LeagueDetailChildTeamsFragment.newInstance(stageID, season))
            }

            // Manage stats tab
            if (displayTabs.stats == true) {
                fragmentList.add(LeagueDetailChildStatsFragment.newInstance(stageID, season))
            }
        }

        return fragmentList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the next header emission attach the adapter to the new view's pager.
        isViewPagerSet = false
    }

    override fun getAnalyticsScreenName(): String = "league_detail"
}
