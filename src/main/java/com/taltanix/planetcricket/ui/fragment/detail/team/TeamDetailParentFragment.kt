/*
 * Shows a cricket team's detail screen: a header with the team logo and a season picker above a
 * tabbed pager of child fragments. callEndpoint asks the view model for the team header. The
 * observer in initViewModel stores it, picks the current stage season and builds the pager once
 * per view. Picking another season in the dialog marks it selected and rebuilds the tabs and child
 * fragments for that stage. Tabs and fragments come from the same DisplayTabs flags in the same
 * order, so each tab index equals its page index.
 */
package com.taltanix.planetcricket.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.DisplayTabs
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.data.model.TeamHeaderModel
import com.taltanix.planetcricket.databinding.FragmentTeamDetailsBinding
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.io.viewmodel.TeamDetailsViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.dialogs.SelectSeasonDialog
import com.taltanix.planetcricket.ui.fragment.base.BaseViewPagerFragment
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.predictions.utils.ImageUtils

class TeamDetailParentFragment : BaseViewPagerFragment<FragmentTeamDetailsBinding>() {

    private lateinit var currentSeason: StageSeasonsModel
    private lateinit var teamHeader: TeamHeaderModel
    private var displayTabs: DisplayTabs? = null
    private lateinit var teamId: String

    /**
     * Lets the observer build the pager only on the first header it receives for a view;
     * onDestroyView resets it so a recreated view builds the pager again.
     */
    private var isViewPagerSet: Boolean = false
    private var simpleViewPagerAdapter: SimpleViewPagerAdapter? = null
    /**
     * Starts empty. When the view is recreated, the observer passes fragList.isEmpty() as false,
     * so the existing fragments and adapter are reused.
     */
    private var fragList: List<Fragment> = ArrayList()
    private lateinit var viewModel: TeamDetailsViewModel
    private lateinit var selectSeasonDialog: SelectSeasonDialog
    private val TAG = "TeamDetail"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "TEAM_ID" argument is required: requireArguments or the !! throws if the arguments
        // or the value are missing.
        teamId = requireArguments().getString("TEAM_ID")!!

        LogUtils.log(TAG, Sport.CRICKET.name, "teamId", teamId)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTeamDetailsBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same view model instance survives view recreation.
        viewModel = ViewModelProvider(this).get(TeamDetailsViewModel::class.java)
        deprecatedBinding.apply {
            viewModel = this@TeamDetailParentFragment.viewModel
            lifecycleOwner = this@TeamDetailParentFragment
        }
        return deprecatedBinding.root
    }

    override fun initViewPager() {

        // Links pager and tabs both ways: swiping a page selects its tab, and selecting a tab
        // scrolls the pager to that position.
        deprecatedBinding.vpLeagueDetail.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(deprecatedBinding.tlTeamDetail))
        deprecatedBinding.tlTeamDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
            TabsListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                deprecatedBinding.vpLeagueDetail.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(view: View, position: Int) {
            }
        })
    }


    override fun initViews() {
        super.initViews()
        val activity = activity as MainActivity
        activity.changeHeader(TeamDetailParentFragment::class.java.simpleName)
        ImageUtils.showTeamIcon(deprecatedBinding.ivTeamLogo, teamId)

        // The dialog lists teamHeader.stageSeasons. Choosing position p shows that season's name,
        // makes it current, rebuilds the pager through setHeaderData and closes the dialog.
        deprecatedBinding.tvSeasonName.setOnClickListener {
            selectSeasonDialog = SelectSeasonDialog(
                requireContext(), teamHeader.team.nm, "TEAMS_LIST",
                teamHeader.stageSeasons, object : OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        deprecatedBinding.tvSeasonName.text =
                            teamHeader.stageSeasons[position].nameWithSeason
                        currentSeason = teamHeader.stageSeasons[position]
                        setHeaderData()
                        selectSeasonDialog.dismiss()
                    }

                })
            selectSeasonDialog.show()
        }


    }

    override fun initViewModel() {

        viewModel.mutableLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                deprecatedBinding.tvSeasonName.visibility = View.VISIBLE
                deprecatedBinding.ivTeamLogo.visibility = View.VISIBLE
                deprecatedBinding.model = it
                teamHeader = it

                // currentStageSeasonId must match the stage id of some entry, or first throws
                // NoSuchElementException.
                currentSeason = teamHeader.stageSeasons.first { model -> model.stage.id == teamHeader.currentStageSeasonId }

                // Only the first entry with that stage id is marked; flags on the other entries
                // stay as received.
                teamHeader.stageSeasons.first { model -> model.stage.id == currentSeason.stage.id }.isSelected = true
                deprecatedBinding.executePendingBindings()

                if (!isViewPagerSet) {
                    isViewPagerSet = true
                    // Example: on the first emission fragList is empty, so fragments are created.
                    // After the view is recreated the list is kept, and only the adapter and tabs
                    // are reattached.
                    setViewPager(currentSeason, fragList.isEmpty())
                }
            }
        })
    }

    /**
     * Clears the tabs and adds one per enabled flag, with the matches flag adding two tabs. For
     * example, matches and social alone give Matches, Result, Social. A null displayTabs leaves
     * the layout untouched.
     */
    private fun setTabs(displayTabs: DisplayTabs?, tabLayout: TabLayout): TabLayout {

        displayTabs?.let {
            tabLayout.removeAllTabs()
            if (it.matches)
                tabLayout.addTab(tabLayout.newTab().setText(R.string.matches))
            if (it.standings)
                tabLayout.addTab(tabLayout.newTab().setText(R.string.points_table))

            if (it.matches)
                tabLayout.addTab(tabLayout.newTab().setText(R.string.result))
            if (it.videos)
                tabLayout.addTab(tabLayout.newTab().setText(R.string.videos))

            if (it.social)
                tabLayout.addTab(tabLayout.newTab().setText(R.string.social))

            if (it.squad)
                tabLayout.addTab(tabLayout.newTab().setText(R.string.squad))

            // Applied after all tabs are added, so each tab is sized to its text.
            for (i in 0 until tabLayout.tabCount) {
                setTabWidthAsWrapContent(i, tabLayout)
            }
        }

        return tabLayout
    }

    /**
     * Mirrors the order in setTabs: matches and social alone give the matches, result and social
     * fragments, which line up with tabs 0, 1 and 2. A null displayTabs gives an empty list.
     */
    private fun getFragments(
        displayTabs: DisplayTabs?,
        teamID: String,
        stageID: String,
        season: String
    ): List<Fragment> {

        val list: ArrayList<Fragment> = arrayListOf()
        displayTabs ?: return list
        if (displayTabs.matches)
            list.add(TeamDetailChildMatchesFragment.newInstance(teamID, stageID))
        if (displayTabs.standings)
            list.add(
                TeamDetailChildStandingsFragment.newInstance(
                    teamID,
                    stageID,
                    season
                )
            )


        // Result Tab
        if (displayTabs.matches)
            list.add(TeamDetailChildResultFragment.newInstance(teamID, stageID))

        if (displayTabs.videos)
            list.add(TeamDetailChildVideosFragment.newInstance(teamID))

        if (displayTabs.social)
            list.add(TeamDetailChildSocialFragment.newInstance(teamID))

        if (displayTabs.squad)
            list.add(TeamDetailChildSquadFragment.newInstance(teamID, stageID, season))

        return list

    }

    /**
     * Requests the header for teamId; the screen only changes once mutableLiveData, observed in
     * initViewModel, emits.
     */
    override fun callEndpoint() {
        super.callEndpoint()

        viewModel.getTeamHeader(teamId)
    }

    override fun getAnalyticsScreenName(): String? = "team_detail"


    /**
     * When isCreateList is true, this builds a new fragment list and adapter from the model's
     * stage id and season. Otherwise it reattaches the adapter already held.
     */
    private fun setViewPager(model: StageSeasonsModel, isCreateList: Boolean) {
        if (isCreateList) {
            displayTabs = model.displayTabs
            fragList = getFragments(
                displayTabs,
                teamHeader.team.id,
                model.stage.id,
                model.season
            )
            // Uses childFragmentManager, so the pages belong to this fragment rather than to the
            // activity.
            simpleViewPagerAdapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
        }
        deprecatedBinding.vpLeagueDetail.adapter = simpleViewPagerAdapter
        // Setting the limit to the page count keeps every page alive once it is created, so
        // switching tabs does not recreate them.
        deprecatedBinding.vpLeagueDetail.offscreenPageLimit = fragList.size
        setTabs(displayTabs, deprecatedBinding.tlTeamDetail)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewPagerSet = false
    }

    private fun setHeaderData() {
        // Sets isSelected on each season to true only where its stage id matches the current one,
        // so exactly those entries end up marked.
        teamHeader.stageSeasons.onEach { model ->
            model.isSelected = (model.stage.id == currentSeason.stage.id)
        }
        // Always rebuilds with new fragments, since the stage and season passed to them have
        // changed.
        setViewPager(currentSeason, true)
    }
}
