/*
 * Shows the detail screen for one cricket match, starting from a MatchesModel passed in the
 * fragment arguments. callEndpoint asks MatchDetailsViewModel for header and live data, and two
 * observers consume the results. The header observer stores the model, sets its favourite flag,
 * refreshes the status line and builds the tab strip and pager once. The live observer only feeds
 * the current-run-rate text. Tabs and child fragments are built from the same displayTabs flags in
 * the same order, so tab position i always shows fragment i. isViewPagerReady is cleared when the
 * view is destroyed, so the next header emission rebuilds the pager.
 */
package com.taltanix.planetcricket.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.BR
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.LiveMatchData
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.databinding.FragmentMatchDetailsBinding
import com.taltanix.planetcricket.interfaces.FavouriteListener
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseViewPagerFragment
import com.taltanix.planetcricket.utils.isMatchFavourite
import com.taltanix.planetcricket.utils.setMatchFavourite
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.utils.LogUtils

class MatchDetailParentFragment : BaseViewPagerFragment<FragmentMatchDetailsBinding>(),
    FavouriteListener {
    private val TAG = "MatchDetail"
    private var matchesModel: MatchesModel? = null
    private lateinit var viewModel: MatchDetailsViewModel
    /**
     * Kept only so openVideoTab can select it later; stays null when the model hides the videos
     * tab.
     */
    private var videoTab: TabLayout.Tab? = null
    private lateinit var fragList: List<Fragment>
    /**
     * True only after the pager was built with at least one tab; it stops later header emissions
     * from rebuilding it.
     */
    private var isViewPagerReady = false
    private var openVideoTab = false
    private var matchesLiveModel: LiveMatchData? = null
    /**
     * Set while the fragment list is built, so fresh header models can be pushed into the
     * scorecard tab.
     */
    private var scoreCardFragment: ChildMatchDetailsScoreCardFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: if it is absent, the non-null cast throws before anything else
        // runs.
        matchesModel =
            requireArguments().getSerializable("MATCH_MODEL") as MatchesModel
        openVideoTab = requireArguments().getBoolean("OPEN_VIDEO_KEY", false)
        LogUtils.log(TAG, Sport.CRICKET.name, "matchId", matchesModel!!.mId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchDetailsBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to the fragment rather than its view, so it outlives a view
        // being destroyed and recreated.
        viewModel = ViewModelProvider(this)[MatchDetailsViewModel::class.java]

        binding!!.apply {
            lifecycleOwner = this@MatchDetailParentFragment
            viewModel = this@MatchDetailParentFragment.viewModel
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view has an empty TabLayout, so readiness must be reset for initViewModel to
        // build the pager again.
        isViewPagerReady = false
    }

    override fun getAnalyticsScreenName(): String = "match_detail"

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader(this.javaClass.simpleName)
        binding?.setVariable(BR.favouriteListener, this)
        binding?.tvTeamOneName?.setOnClickListener {
            // The size check keeps index 0 valid when the teams list is empty.
            if (matchesModel != null && matchesModel!!.teams.size > 0) {
                NavigationWrapper.showTeamDetail(matchesModel!!.teams[0].id)
            }
        }
        binding?.tvTeamOneScore?.setOnClickListener {
            if (matchesModel != null && matchesModel!!.teams.size > 0) {
                NavigationWrapper.showTeamDetail(matchesModel!!.teams[0].id)
            }
        }
        // The check proves a second team exists before team 1 is indexed.
        binding?.tvTeamTwoName?.setOnClickListener {
            if (matchesModel != null && matchesModel!!.teams.size > 1) {
                NavigationWrapper.showTeamDetail(matchesModel!!.teams[1].id)
            }
        }
        binding?.tvTeamTwoScore?.setOnClickListener {
            if (matchesModel != null && matchesModel!!.teams.size > 1) {
                NavigationWrapper.showTeamDetail(matchesModel!!.teams[1].id)
            }
        }
    }

    override fun initViewPager() {
        // A tab count of zero means tabs were never added to this binding, which prevents
        // duplicate tabs and adapters.
        if (binding!!.tlDetail.tabCount == 0) {
            if (matchesModel != null) {
                addTab(matchesModel!!, binding!!.tlDetail)
                fragList = modifyFragmentListBasedOnData(matchesModel!!)
                binding!!.vpDetail.adapter =
                    SimpleViewPagerAdapter(childFragmentManager, fragList)
                // This keeps the tab indicator in step with swipes, while the tab listener below
                // moves the pager on taps; together they sync both directions.
                binding!!.vpDetail.addOnPageChangeListener(
                    TabLayout.TabLayoutOnPageChangeListener(
                        binding!!.tlDetail
                    )
                )
                // The limit is higher than the six possible tabs, so every child fragment stays
                // alive while the user switches tabs.
                binding!!.vpDetail.offscreenPageLimit = 10
                binding!!.tlDetail.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        binding!!.vpDetail.currentItem = tab.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
                // If the model enables no tabs, this stays false and the next header emission
                // tries again.
                isViewPagerReady = binding!!.tlDetail.tabCount > 0
            }
        }
        // This runs on every call, not just on the first build, so while openVideoTab is true each
        // rebuild selects the videos tab again.
        if (openVideoTab) binding!!.tlDetail.selectTab(videoTab)
    }

    override fun initViewModel() {
        viewModel.matchesHeaderData.observe(viewLifecycleOwner) { matchesModel: MatchesModel? ->
            if (matchesModel != null) {
                this.matchesModel = matchesModel
                matchesModel.loaded = true
                binding!!.model = this.matchesModel!!
                // The flag is looked up again by match id on each emission, so a newly delivered
                // model still shows the stored favourite state.
                binding!!.model!!.isFavourite = isMatchFavourite(this.matchesModel!!.mId)
                setHeader()
                if (!isViewPagerReady) {
                    initViewPager()
                }
                // This does nothing until modifyFragmentListBasedOnData has created the scorecard
                // fragment.
                scoreCardFragment?.updateMatchModel(this.matchesModel)
            }
        }

        viewModel.matchesLiveData.observe(viewLifecycleOwner) { data: LiveMatchData? ->
            if (data != null) {
                matchesLiveModel = data
                binding!!.liveModel = matchesLiveModel!!
                setHeader()
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // Both requests use the id from the arguments, not from any later header model.
        viewModel.getMatchesDetailsHeader(matchesModel!!.mId)
        viewModel.getMatchLiveData(matchesModel!!.mId)
    }

    private fun addTab(matchesModel: MatchesModel, tabLayout: TabLayout): TabLayout {
        // Clearing first means the tabs match exactly the current displayTabs flags.
        tabLayout.removeAllTabs()

        if (matchesModel.displayTabs.scorecard) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.scorecard)))
        }

        if (matchesModel.displayTabs.videos) {
            videoTab = tabLayout.newTab().setText(getString(R.string.videos))
            videoTab?.let { tabLayout.addTab(it) }
        }

        if (matchesModel.displayTabs.social) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.social)))
        }

        if (matchesModel.displayTabs.overs) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.commentary)))
        }

        if (matchesModel.displayTabs.lineupsAndSquads) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.teams)))
        }

        if (matchesModel.displayTabs.info) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.info)))
        }

        // Each tab is sized to its label instead of sharing the strip equally.
        for (i in 0 until tabLayout.tabCount) setTabWidthAsWrapContent(i, tabLayout)
        return tabLayout
    }

    /**
     * The checks must stay in the same order as in addTab. For example, with only videos and info
     * enabled, the tabs are [Videos, Info] and the list is [videos, info], so position 1 maps to
     * the info fragment.
     */
    private fun modifyFragmentListBasedOnData(matchesModel: MatchesModel): List<Fragment> {
        val tempList = mutableListOf<Fragment>()

        matchesModel.apply {
            if (displayTabs.scorecard) {
                val frag = ChildMatchDetailsScoreCardFragment.newInstance(
                    this.mId
                )
                scoreCardFragment = frag
                tempList.add(frag)
            }

            if (displayTabs.videos) tempList.add(MatchDetailChildVideosFragment.newInstance(this.mId))
            if (displayTabs.social) tempList.add(MatchDetailChildSocialFragment.newInstance(this.mId))

            if (displayTabs.overs) tempList.add(
                MatchDetailsCommentaryFragment.newInstance(
                    this.mId
                )
            )

            if (displayTabs.lineupsAndSquads) tempList.add(MatchDetailsTeamsFragment.newInstance(this.mId))

            if (displayTabs.info) tempList.add(
                MatchDetailChildInfoFragment.newInstance(
                    this.mId, matchesModel
                )
            )
        }

        return tempList
    }

    /**
     * This flips the stored favourite state for the match id and mirrors it on the bound model.
     * invalidateAll forces a rebind because changing isFavourite alone may not notify the layout.
     */
    override fun onClickFavourite(imageView: ImageView, data: Any?, from: String) {
        val id = matchesModel!!.mId
        if (isMatchFavourite(id)) {
            setMatchFavourite(id, false)
            binding!!.model?.isFavourite = false
        } else {
            setMatchFavourite(id, true)
            binding!!.model?.isFavourite = true
        }
        binding!!.invalidateAll()
    }

    private fun setHeader() {
        if (matchesModel != null) {
            // There are two modes. With a display status, the left text shows it and the right
            // text shows the crr label, a space and the live rate, such as "<label> 5.40", or null
            // when there is no live data or the rate is empty. Otherwise the bar shows only the
            // comment and is hidden when that comment is empty, and topStatusRight keeps its
            // earlier text.
            val showDisplayStatus = matchesModel!!.showDisplayStatus()
            if (showDisplayStatus) {
                binding!!.topStatus.visibility = View.VISIBLE
                binding!!.topStatusLeft.text = matchesModel!!.displayStatus
                binding!!.topStatusRight.text =
                    if (matchesLiveModel != null && matchesLiveModel!!.scores.crrRunRate.isNotEmpty() && matchesModel!!.showDisplayCrr()) {
                        getString(R.string.crr) + " " + matchesLiveModel!!.scores.crrRunRate
                    } else {
                        null
                    }
            } else {
                binding!!.topStatus.visibility =
                    if (matchesModel!!.comment.isNotEmpty()) View.VISIBLE else View.GONE
                binding!!.topStatusLeft.text = matchesModel!!.comment
            }
        }
    }
}
