/*
 * Shows one match's detail screen: a header bound to a match model, plus a tabbed pager of child
 * fragments chosen by the model's displayTabs flags. The model first comes from a JSON navigation
 * argument. It is then replaced by the header data the view model publishes, and the first
 * non-null header builds the tabs and pager if they are not yet ready. callEndpoint requests
 * header data on every call, but requests live data only until the pager is ready or while the
 * match is in play. The ready flag, the video tab and the scorecard fragment are state shared
 * between these steps, and onDestroyView clears the flag so that a new view gets a new pager.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.constant.MatchStatus
import com.taltanix.planetcricket.data.model.LiveMatchData
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.databinding.FragmentMatchDetailsBinding
import com.taltanix.planetcricket.interfaces.FavouriteListener
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseParentFragment
import com.taltanix.planetcricket.utils.isMatchFavourite
import com.taltanix.planetcricket.utils.setMatchFavourite
import com.taltanix.planetcricket.viewmodels.MatchDetailsViewModel

class MatchDetailParentFragment : BaseParentFragment<FragmentMatchDetailsBinding>(),
    FavouriteListener {

    private val args: MatchDetailParentFragmentArgs by navArgs()

    private lateinit var viewModel: MatchDetailsViewModel

    private lateinit var fragList: List<Fragment>


    private var matchesModel: MatchesModel? = null
    private var matchesLiveModel: LiveMatchData? = null
    /**
     * True once initViewPager has added at least one tab; it stops later header updates from
     * rebuilding the pager.
     */
    private var isViewPagerReady: Boolean = false


    /**
     * Highlights tab, kept so initViewPager can select it when openVideoTab is set; it stays null
     * when the videos flag is off.
     */
    private var videoTab: TabLayout.Tab? = null

    private var openVideoTab: Boolean = false

    /**
     * Set only when the scorecard tab exists; callEndpoint passes each refreshed model to it.
     */
    private var scoreCardFragment: ChildMatchDetailsScoreCardFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create a Gson instance
        val gson = Gson()

// Parse the model from JSON string
        matchesModel = gson.fromJson(args.model, MatchesModel::class.java)
        // Read from the raw arguments rather than args, falling back to false when the key is
        // absent; it decides whether the highlights tab is selected once the pager is built.
        openVideoTab = requireArguments().getBoolean("OPEN_VIDEO_KEY", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(
            FragmentMatchDetailsBinding.inflate(
                inflater,
                container,
                false
            )
        )

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        viewModel = ViewModelProvider(this).get(MatchDetailsViewModel::class.java)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts with no tabs, so clearing the flag lets the next header emission
        // rebuild the pager for it.
        isViewPagerReady = false
    }

    override fun initViews() {
        super.initViews()

        (activity as MainActivity).changeHeader(javaClass.simpleName)

        binding.fragment = this

        // Each team name opens that team's detail screen; the teams list size is checked first, so
        // tapping does nothing for a match with fewer teams than that index.
        binding.tvTeamOneName.setOnClickListener {
            this.matchesModel?.let {
                if (it.teams.isNotEmpty())
                    findNavController().navigate(
                        MatchDetailParentFragmentDirections
                            .actionMatchDetailsFragmentToTeamDetailsFragment(
                                it.teams[0].id
                            )
                    )
            }
        }
        binding.tvTeamTwoName.setOnClickListener {
            this.matchesModel?.let {
                if (it.teams.size > 1)
                    findNavController().navigate(
                        MatchDetailParentFragmentDirections
                            .actionMatchDetailsFragmentToTeamDetailsFragment(
                                it.teams[1].id
                            )
                    )
            }
        }
    }

    override fun initViewPager() {
        // A tab count of zero means this view has no pager yet; on later calls only the video tab
        // selection below runs again.
        if (binding.tlDetail.tabCount == 0) {
            addTab(matchesModel, binding.tlDetail)
            // Fragments are added in the same order as the tabs (scorecard, highlights,
            // commentary, teams, info), so each tab's position is its page index; changing one
            // order without the other mismatches tabs and pages.
            fragList = modifyFragmentListBasedOnData(matchesModel)
            binding.vpDetail.adapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
            // Pager swipes move the tab indicator, and the listener below moves the pager when a
            // tab is tapped, which keeps the two in step.
            binding.vpDetail.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tlDetail
                )
            )
            // Up to four pages on each side stay alive, so with at most five tabs every child
            // fragment is kept once it has been created.
            binding.vpDetail.offscreenPageLimit = 4

            binding.tlDetail.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.vpDetail.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            })
            // Stays false when every displayTabs flag is off, so the next header emission tries to
            // build the pager again.
            isViewPagerReady = if (binding.tlDetail.tabCount > 0) {
                true
            } else false
        }
        if (openVideoTab) {
            binding.tlDetail.selectTab(videoTab)
        }
    }

    override fun initViewModel() {
        // Each header emission replaces the navigation model and marks it loaded. Its favourite
        // state is read from the stored favourites before it is bound.
        viewModel.matchesHeaderData.observe(viewLifecycleOwner) {
            if (it != null) {
                matchesModel = it
                matchesModel!!.loaded = true
                binding.model = matchesModel
                binding.model!!.favourite = matchesModel!!.mId.isMatchFavourite()
                if (!isViewPagerReady)
                    initViewPager()
            }
        }

        viewModel.matchesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                matchesLiveModel = it
                binding.liveModel = matchesLiveModel
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The header is refreshed on every call; matchesModel must be non-null here.
        viewModel.getMatchesDetailsHeader(matchesModel!!.mId)

        // Once the pager is set up, live data is only refreshed for matches in play
        if (isViewPagerReady) {
            // Example: once the pager exists, a match whose status is neither INNINGS nor SESSION
            // returns here. For such a match, only calls made before the pager was ready fetch its
            // live data.
            when (matchesModel!!.status) {
                MatchStatus.INNINGS.name,
                MatchStatus.SESSION.name -> Unit
                else -> return
            }
        }
        viewModel.getMatchLiveData(matchesModel!!.mId)
        // Has no effect until modifyFragmentListBasedOnData has created the scorecard fragment.
        scoreCardFragment?.updateMatchModel(matchesModel)
    }

    /**
     * Rebuilds the tab strip from scratch in a fixed order and returns the same layout it was
     * given; it requires a non-null model with non-null displayTabs.
     */
    private fun addTab(matchesModel: MatchesModel?, tabLayout: TabLayout): TabLayout {
        tabLayout.removeAllTabs()

        if (matchesModel?.displayTabs?.scorecard!!) {
            tabLayout.addTab(
                tabLayout.newTab()
                    .setText(getString(R.string.scorecard))
            )
        }
        if (matchesModel.displayTabs.videos) {
            videoTab = tabLayout.newTab()
                .setText(getString(R.string.highlights))
            tabLayout.addTab(videoTab!!)

        }
        if (matchesModel.displayTabs.overs) {
            tabLayout.addTab(
                tabLayout.newTab()
                    .setText(getString(R.string.commentary))
            )
        }
        if (matchesModel.displayTabs.lineups) {
            tabLayout.addTab(
                tabLayout.newTab()
                    .setText(getString(R.string.teams))
            )
        }
        if (matchesModel.displayTabs.info) {
            tabLayout.addTab(
                tabLayout.newTab()
                    .setText(getString(R.string.info))
            )
        }

        // Runs after every tab has been added, so each index passed to setTabWidthAsWrapContent
        // exists.
        for (i in 0 until tabLayout.tabCount) {
            setTabWidthAsWrapContent(i, tabLayout)
        }
        return tabLayout
    }

    /**
     * Builds one child fragment from the match id for each enabled flag, and keeps the scorecard
     * fragment so callEndpoint can reach it.
     */
    private fun modifyFragmentListBasedOnData(matchesModel: MatchesModel?): List<Fragment> {
        val fragList = arrayListOf<Fragment>()

        if (matchesModel?.displayTabs?.scorecard == true) {
            scoreCardFragment =
                ChildMatchDetailsScoreCardFragment.newInstance(matchesModel!!.mId)
            fragList.add(scoreCardFragment!!)
        }

        if (matchesModel?.displayTabs?.videos == true) {
            fragList.add(
                MatchDetailChildHighlightsFragment.newInstance(
                    matchesModel!!.mId
                )
            )
        }
        if (matchesModel?.displayTabs?.overs == true) {
            fragList.add(MatchDetailsCommentaryFragment.newInstance(matchesModel!!.mId))
        }
        if (matchesModel?.displayTabs?.lineups == true) {
            fragList.add(
                MatchDetailsTeamsFragment.newInstance(
                    matchesModel!!.mId
                )
            )
        }
        if (matchesModel?.displayTabs?.info == true) {
            fragList.add(
                MatchDetailChildInfoFragment.newInstance(
                    matchesModel!!.mId
                )
            )
        }
        return fragList
    }

    override fun getAnalyticsScreenName(): String {
        return "match_detail"
    }

    /**
     * Toggles the stored favourite state for the current match id and ignores the click's
     * arguments. The binding model is set to the same value, and invalidateAll makes the layout
     * rebind.
     */
    override fun onClickFavourite(imageView: ImageView, data: Any, from: String) {
        val matchId = matchesModel!!.mId
        if (matchId.isMatchFavourite()) {
            matchId.setMatchFavourite(false)
            binding.model!!.favourite = false
        } else {
            matchId.setMatchFavourite(true)
            binding.model!!.favourite = true
        }
        binding.invalidateAll()
    }
}
