/*
 * Shows a cricket stage's detail screen: a season selector, a favourite toggle and a tabbed pager
 * of child pages. callEndpoint asks the view model for the stage header, and the observer in
 * initViewModel picks the current season, syncs favourite flags and builds the pager once per
 * view. Picking another season in the dialog replaces currentSeason and rebuilds the pages and
 * tabs through setHeaderData. The fragment list and adapter live in fields, so they outlive the
 * view and can be reused when the view is recreated.
 */
package com.taltanix.planetcricket.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.DisplayTabs
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.databinding.FragmentLeagueDetailsBinding
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.dialogs.SelectSeasonDialog
import com.taltanix.planetcricket.ui.fragment.base.BaseViewPagerFragment
import com.taltanix.planetcricket.utils.isStageFavourite
import com.taltanix.planetcricket.utils.setFavouriteStageIcon
import com.taltanix.planetcricket.utils.setStageFavourite
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.utils.LogUtils

class StageDetailParentFragment : BaseViewPagerFragment<FragmentLeagueDetailsBinding>() {
    private val TAG = "LeagueDetail"

    private lateinit var viewModel: LeagueDetailsViewModel
    private lateinit var stageId: String

    private var displayTabs: DisplayTabs? = null
    private var fragList: MutableList<Fragment> = ArrayList()
    lateinit var leagueHeader: LeagueDetailHeaderModel
    lateinit var selectSeasonDialog: SelectSeasonDialog
    private var simpleViewPagerAdapter: SimpleViewPagerAdapter? = null
    private var isViewPagerSet = false
    /**
     * Stage id that fragList was last built for; the observer compares it with the current season
     * to decide whether the old pages can be reused.
     */
    private var pagesStageId: String? = null
    lateinit var currentSeason : StageSeasonsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The STAGE_ID argument is required; a missing value throws here, before any view exists.
        stageId = requireArguments().getString("STAGE_ID")!!
        LogUtils.log(TAG, Sport.CRICKET.name, "stageId", stageId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeagueDetailsBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so a recreated view observes the same
        // instance.
        viewModel = ViewModelProvider(this).get(LeagueDetailsViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun initViews() {
        super.initViews()

        val home: MainActivity = activity as MainActivity
        home.changeHeader("StageDetailParentFragment")

        binding?.tvSeasonName!!.setOnClickListener {
            // Until the header has loaded there is nothing to list, so taps before then do
            // nothing.
            if (this::leagueHeader.isInitialized) {
                selectSeasonDialog = SelectSeasonDialog(requireContext(),
                    leagueHeader.stage.name,
                    "LEAGUES_LIST",
                    leagueHeader.stageSeasons,
                    object : OnItemSelectedListener {
                        override fun onItemSelected(position: Int) {
                            binding?.tvSeasonName!!.text = leagueHeader.stageSeasons[position].season
                            // The icon follows the chosen season's own stage, because each season
                            // carries a separate stage id and favourite flag.
                            if (leagueHeader.stageSeasons[position].stage.isFavourite)
                                binding!!.ivFavourite.setFavouriteStageIcon(true)
                            else
                                binding!!.ivFavourite.setFavouriteStageIcon(false)
                            currentSeason = leagueHeader.stageSeasons[position]
                            setHeaderData()
                            // The dialog is dismissed only after setHeaderData has rebuilt the
                            // pages and tabs for the new season.
                            selectSeasonDialog.dismiss()
                        }
                    })
                selectSeasonDialog.show()

            }
        }

        binding?.ivFavourite!!.setOnClickListener {
            // The favourite applies to the stage of the season currently shown. The flag in the
            // model and the stored favourite are both changed, so a later refresh reads the same
            // value back.
            val index = leagueHeader.stageSeasons.indexOf(currentSeason)
            if (leagueHeader.stageSeasons[index].stage.isFavourite) {
                leagueHeader.stageSeasons[index].stage.isFavourite =
                    false
                setStageFavourite(leagueHeader.stageSeasons[index].stage.id, false)
                binding!!.ivFavourite.setFavouriteStageIcon(false)
            } else {
                leagueHeader.stageSeasons[index].stage.isFavourite =
                    true
                setStageFavourite(leagueHeader.stageSeasons[index].stage.id, true)
                binding!!.ivFavourite.setFavouriteStageIcon(true)
            }
        }

    }


    override fun initViewPager() {
        // Pager swipes move the tab indicator, and tab taps move the pager with a smooth scroll,
        // so the two stay in step both ways.
        binding?.vpLeagueDetail!!.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding?.tlLeagueDetail!!
            )
        )
        binding?.tlLeagueDetail!!.addOnTabSelectedListener(object :
            TabsListener, TabLayout.OnTabSelectedListener {
            // Required by TabsListener but unused here; only TabLayout's callbacks drive the
            // pager.
            override fun onTabSelected(view: View, position: Int) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding!!.vpLeagueDetail.setCurrentItem(tab!!.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null && !model.stageSeasons.isEmpty()) {
                binding!!.tvSeasonName.visibility = View.VISIBLE
                binding!!.ivFavourite.visibility = View.VISIBLE
                binding!!.model = model
                binding!!.stageID = stageId
                leagueHeader = model
                try {
                    // Defaults to the first season when no season matches the stage id
                    currentSeason = model.stageSeasons[0]
                    currentSeason = model.stageSeasons.first { x -> x.stage.id == stageId }
                } catch (ignore: Exception){
                    FirebaseCrashlytics.getInstance().recordException(ignore)
                }
                try {
                    // Marks the shown season as selected for the season list. If nothing matches,
                    // the exception is recorded and no season is marked.
                    val currentStage = leagueHeader.stageSeasons.first { x -> x.stage.id == currentSeason.stage.id}
                    currentStage.isSelected = true
                } catch (ex: Exception){
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

                // Favourite flags are reloaded from storage on every emission, so toggles made
                // elsewhere appear here.
                for (seasonData in leagueHeader.stageSeasons) {
                    seasonData.stage.isFavourite = isStageFavourite(seasonData.stage.id)
                }
                // Always a valid index, because currentSeason was taken from this same list just
                // above.
                val index = leagueHeader.stageSeasons.indexOf(currentSeason)
                binding!!.ivFavourite.setFavouriteStageIcon(leagueHeader.stageSeasons[index].stage.isFavourite)

                // Later emissions for the same view only refresh the header data and do not
                // rebuild the pager.
                if (!isViewPagerSet) {
                    isViewPagerSet = true
                    // Reuses the fragments from an earlier view when fragList is already filled
                    // for the same season, so returning from the back stack keeps the same pages
                    // and does not recreate them.
                    setViewPager(currentSeason, fragList.isEmpty() || pagesStageId != currentSeason.stage.id)
                }
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The result arrives through the observer set up in initViewModel.
        viewModel.getLeagueHeaderData(stageId)
    }

    fun setHeaderData() {
        for (seasonData in leagueHeader.stageSeasons) {
            // Keeps exactly the seasons of the chosen stage marked as selected before the pages
            // are rebuilt.
            seasonData?.isSelected = seasonData.stage.id == currentSeason.stage.id;
        }
        setViewPager(currentSeason, true)
    }

    private fun setViewPager(seasonModel: StageSeasonsModel, refreshAdapter: Boolean) {
        // When this is false, the adapter and fragList kept from the previous view are attached
        // again unchanged.
        if (refreshAdapter) {
            displayTabs = seasonModel.displayTabs
            fragList = getFragments(displayTabs, seasonModel.stage.id, seasonModel.season)
            pagesStageId = seasonModel.stage.id
            simpleViewPagerAdapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
        }
        binding?.vpLeagueDetail!!.adapter = simpleViewPagerAdapter
        // Every page is kept in memory, so switching tabs never recreates a child page.
        binding?.vpLeagueDetail!!.offscreenPageLimit = fragList.size

        setupViewPager(displayTabs, binding?.tlLeagueDetail!!)
    }

    /**
     * The page order must match the tab order in setupViewPager, because the tab position is used
     * directly as the pager index. With matches, standings and videos on, the pages are matches,
     * standings, teams and videos. The tabs are matches, points table, teams and videos, at
     * indexes 0 to 3.
     */
    private fun getFragments(
        tabsData: DisplayTabs?,
        stageId: String,
        season: String
    ): MutableList<Fragment> {
        val leagueDetailFragments: MutableList<Fragment> = ArrayList()
        if (tabsData != null) {
            if (tabsData.matches) {
                leagueDetailFragments.add(StageDetailChildMatchesFragment.newInstance(stageId, season))
            }
            if (tabsData.standings) {
                // A single standings flag adds two pages, standings and teams, and setupViewPager
                // adds two tabs to match.
                leagueDetailFragments.add(StageDetailChildStandingsFragment.newInstance(stageId, season))
                leagueDetailFragments.add(StageDetailChildTeamsFragment.newInstance(stageId, season))
            }
            if (tabsData.stats) {
                leagueDetailFragments.add(StageDetailChildStatsFragment.newInstance(stageId, season))
            }
            if (tabsData.videos) {
                // The videos and social pages take only the stage id, not the season.
                leagueDetailFragments.add(StageDetailChildVideosFragment.newInstance(stageId))
            }
            if (tabsData.social) {
                leagueDetailFragments.add(StageDetailChildSocialFragment.newInstance(stageId))
            }
        }
        return leagueDetailFragments
    }

    private fun setupViewPager(tabsData: DisplayTabs?, tabLayout: TabLayout): TabLayout {
        if (tabsData != null) {
            // Clearing first stops tabs from stacking up when the season changes. A null tabsData
            // leaves the existing tabs as they are.
            tabLayout.removeAllTabs()
            if (tabsData.matches) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.matches))
            }
            if (tabsData.standings) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.points_table))
                tabLayout.addTab(tabLayout.newTab().setText(R.string.teams))
            }
            if (tabsData.stats) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.stats))
            }

            if (tabsData.videos) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.videos))
            }

            if (tabsData.social) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.social))
            }

            val tabsCount = tabLayout.tabCount
            // Each tab is sized to its own label instead of sharing an equal width.
            for (i in 0 until tabsCount) {
                setTabWidthAsWrapContent(i, tabLayout)
            }
        }
        return tabLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view attach the pager again. fragList, pagesStageId and the adapter are
        // kept, so that view can reuse the same pages.
        isViewPagerSet = false
    }

    override fun getAnalyticsScreenName(): String {
        return "league_detail"
    }
}
