/*
 * Shows a team's detail screen, with a header holding the logo and a season picker above a tab
 * strip and a pager of per-season child pages. The team id comes from the navigation arguments and
 * is copied into the shared TEAM_ID in onCreate. It is then used to request the team header, and
 * the observed header drives everything else. Each header arrival records the current stage season
 * and builds the pager once per view, while picking another season in the dialog rebuilds the
 * pages and tabs for that season. Tabs and pages are built from the same DisplayTabs flags in the
 * same order, so tab index i maps to page i.
 */
package com.taltanix.planetcricket.ui.fragment.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.constant.TEAM_ID
import com.taltanix.planetcricket.data.model.DisplayTabs
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.data.model.TeamHeaderModel
import com.taltanix.planetcricket.databinding.FragmentTeamDetailsBinding
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.dialogs.SelectSeasonDialog
import com.taltanix.planetcricket.ui.fragment.base.BaseParentFragment
import com.taltanix.planetcricket.utils.GlideUtils
import com.taltanix.planetcricket.viewmodels.TeamDetailsViewModel

class TeamDetailParentFragment : BaseParentFragment<FragmentTeamDetailsBinding>() {

    /**
     * Child pages for the season the pager was last built for; the list outlives the view, so a
     * recreated view can reattach the existing adapter instead of rebuilding it.
     */
    private var fragList: List<Fragment> = arrayListOf()
    private var simpleViewPagerAdapter: SimpleViewPagerAdapter? = null
    /**
     * Tab flags of the season the pager was last built for; setTabs reads this field, not the
     * flags of whatever season is current.
     */
    private var displayTabs: DisplayTabs? = null

    private lateinit var viewModel: TeamDetailsViewModel
    internal lateinit var teamHeader: TeamHeaderModel
    internal lateinit var currentSeason: StageSeasonsModel
    internal lateinit var selectSeasonDialog: SelectSeasonDialog
    /**
     * Ensures the first header per view sets up the pager; onDestroyView resets it so a recreated
     * view sets up its pager again on the next header.
     */
    private var isViewPagerSet = false
    private val args: TeamDetailParentFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied to the shared TEAM_ID before any view is created, so code reading that value sees
        // this team.
        TEAM_ID = args.teamID
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setViewDataBinding(FragmentTeamDetailsBinding.inflate(inflater, container, false))
        viewModel = ViewModelProvider(this)[TeamDetailsViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()

        (activity as MainActivity).changeHeader("TeamDetailParentFragment")

        GlideUtils.showTeamIcon(binding.ivTeamLogo, args.teamID)

        binding.tvSeasonName.setOnClickListener {
            // Each click builds a new dialog over the header's stage seasons; picking one updates
            // the label and currentSeason, rebuilds the pages through setHeaderData, then closes
            // the dialog.
            selectSeasonDialog = SelectSeasonDialog(
                requireContext(),
                teamHeader.team.name,
                "TEAMS_LIST",
                teamHeader.stageSeasons,
                object : OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        binding.tvSeasonName.text =
                            teamHeader.stageSeasons[position].nameWithSeason
                        this@TeamDetailParentFragment.currentSeason =
                            teamHeader.stageSeasons[position]

                        setHeaderData()
                        selectSeasonDialog.dismiss()
                    }
                })

            selectSeasonDialog.show()
        }
    }

    override fun initViewPager() {
        // Keeps tabs and pager in step both ways: swiping moves the tab indicator, and selecting a
        // tab scrolls the pager to the same index with animation.
        binding.vpLeagueDetail.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tlTeamDetail
            )
        )
        binding.tlTeamDetail.addOnTabSelectedListener(object : TabsListener, TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpLeagueDetail.setCurrentItem(tab!!.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(view: View, position: Int) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { teamHeaderModel ->
            teamHeaderModel?.let {
                // The season label and logo are made visible here, only after a non-null header
                // has arrived.
                binding.tvSeasonName.visibility = View.VISIBLE
                binding.ivTeamLogo.visibility = View.VISIBLE
                binding.model = it
                teamHeader = it
                // first throws NoSuchElementException if no stage season has the header's current
                // stage id.
                currentSeason = teamHeader.stageSeasons.first {
                    it.stage.id == teamHeader.currentStageSeasonId
                }

                // Marks the first season with the current stage id as selected; other entries keep
                // whatever flag they already had.
                teamHeader.stageSeasons.first {
                    it.stage.id == currentSeason.stage.id
                }.apply {
                    isSelected = true
                }
                // Applies the new model to the bound views now rather than on the next frame.
                binding.executePendingBindings()


                if (!isViewPagerSet) {
                    isViewPagerSet = true
                    // fragList is empty on the first header, so fragments and adapter are built;
                    // after the view is recreated, for example when returning from the back stack,
                    // the old list is non-empty and the existing adapter and pages are reused.
                    setViewPager(currentSeason, fragList.isEmpty())
                }
            }


        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getTeamHeader(args.teamID)
    }

    internal fun setHeaderData() {
        for (item in teamHeader.stageSeasons) {
            // Only seasons sharing the chosen stage id end up selected, which clears the previous
            // choice.
            item.isSelected = item.stage.id == currentSeason.stage.id
        }
        // Passing true forces a new fragment list and adapter for the chosen season.
        setViewPager(currentSeason, true)
    }

    private fun setViewPager(
        stageSeasons: StageSeasonsModel,
        allowCreateFragmentList: Boolean,
    ) {
        if (allowCreateFragmentList) {
            this.displayTabs = stageSeasons.displayTabs
            fragList = getFragments(
                stageSeasons.displayTabs,
                teamHeader.team.id,
                stageSeasons.stage.id,
                stageSeasons.season
            )
            simpleViewPagerAdapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
        }

        binding.vpLeagueDetail.adapter = simpleViewPagerAdapter
        // Keeps every page loaded; with all four flags-driven pages present, the limit is 4 and
        // none are dropped when swiping.
        binding.vpLeagueDetail.offscreenPageLimit = fragList.size
        setTabs(displayTabs, binding.tlTeamDetail)
    }

    private fun setTabs(displayTabs: DisplayTabs?, tabLayout: TabLayout): TabLayout {
        if (displayTabs != null) {
            // Clears the previous season's tabs before adding the new set.
            tabLayout.removeAllTabs()

            if (displayTabs.matches) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.matches))
            }
            if (displayTabs.standings) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.standings))
            }
            // The result tab also follows the matches flag, exactly as in getFragments, so tab and
            // page indices line up.
            if (displayTabs.matches) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.result))
            }
            if (displayTabs.squad) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.squad))
            }

            // Each tab is sized to its own label after the full set is added.
            for (i in 0 until tabLayout.tabCount) {
                setTabWidthAsWrapContent(i, tabLayout)
            }
        }
        return tabLayout
    }

    private fun getFragments(
        displayTabs: DisplayTabs?,
        teamID: String,
        stageID: String,
        season: String,
    ): List<Fragment> {
        val fragList: MutableList<Fragment> = ArrayList()

        // With null flags the list stays empty, leaving the pager with no pages and setTabs adding
        // no tabs.
        displayTabs?.let {
            if (displayTabs.matches) {
                fragList.add(TeamDetailChildMatchesFragment.newInstance(teamID, stageID))
            }

            if (displayTabs.standings) {
                fragList.add(
                    TeamDetailChildStandingsFragment.newInstance(
                        teamID, stageID, season
                    )
                )
            }

            if (displayTabs.matches) {
                fragList.add(TeamDetailChildResultFragment.newInstance(teamID, stageID))
            }

            if (displayTabs.squad) {
                fragList.add(
                    TeamDetailChildSquadFragment.newInstance(
                        teamID, stageID, season
                    )
                )
            }

        }

        return fragList
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewPagerSet = false
    }
    override fun getAnalyticsScreenName(): String = "team_detail"
}
