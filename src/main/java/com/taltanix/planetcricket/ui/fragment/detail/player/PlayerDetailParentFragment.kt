/*
 * Shows a cricket player's detail screen: a header with image, name and nationality, above a tab
 * bar paired with a view pager whose pages depend on flags in the player header data. onCreate
 * reads the player id from the arguments, callEndpoint asks the view model for the header data,
 * and the observer registered in initViewModel stores each result, builds the pager and fills the
 * header. Tabs and pages are built from the same flags in the same order, so a tab's position is
 * also its page index. The pager and tab layout listen to each other, so swiping moves the
 * selected tab and choosing a tab moves the pager.
 */
package com.taltanix.planetcricket.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.raw.player.PlayerHeaderRawData
import com.taltanix.planetcricket.databinding.FragmentPlayerDetailBinding
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.io.viewmodel.PlayerViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.SimpleViewPagerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseViewPagerFragment
import com.taltanix.planetcricket.utils.ImageUtils
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.utils.LogUtils

class PlayerDetailParentFragment : BaseViewPagerFragment<FragmentPlayerDetailBinding>() {
    private val TAG = "PlayerDetail"
    private var viewModel: PlayerViewModel? = null
    private var playerData: PlayerHeaderRawData? = null
    private var simpleViewPagerAdapter: SimpleViewPagerAdapter? = null
    private var fragList: List<Fragment> = arrayListOf()
    private lateinit var playerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: a missing bundle or a missing PLAYER_ID_ARG string throws
        // here, and playerId is later passed to every child page and to the player image call.
        playerId = requireArguments().getString("PLAYER_ID_ARG")!!
        LogUtils.log(TAG, Sport.CRICKET.name, "playerId", playerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerDetailBinding.inflate(inflater, container, false)
        // Clearing the list for each new view lets initViewPager build pages again, instead of
        // skipping because pages from an earlier view are still held.
        fragList = arrayListOf()
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader(PlayerDetailParentFragment::class.java.simpleName)

    }

    override fun initViewPager() {
        // Pages are set up only once per view, and only if the header data enables any tab
        if (fragList.isEmpty()) {
            // If no header data has arrived yet, or every flag is false, this stays empty and the
            // next call tries again.
            fragList = getFragments()

            if (fragList.isNotEmpty()) {

                simpleViewPagerAdapter = SimpleViewPagerAdapter(childFragmentManager, fragList)
                binding?.componentViewPager?.viewPager?.adapter = simpleViewPagerAdapter

                // With the limit equal to the page count, every page stays loaded; for example,
                // with four pages and a limit of four, no page is torn down when switching tabs.
                binding?.componentViewPager?.viewPager?.offscreenPageLimit =
                    fragList.size

                binding?.componentViewPager?.viewPager?.addOnPageChangeListener(
                    TabLayout.TabLayoutOnPageChangeListener(
                        binding?.componentTab?.tabLayout
                    )
                )


                // The object also implements TabsListener, but its onTabSelected(view, position)
                // overload is empty; the tab layout only calls the TabLayout overload.
                binding?.componentTab?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
                    TabsListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The tab position maps directly to a page index because setTabs and
                        // getFragments check the flags in the same order.
                        binding?.componentViewPager?.viewPager?.setCurrentItem(
                            tab!!.position,
                            true
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabSelected(view: View, position: Int) {

                    }
                })

                // Adding the first tab to an empty TabLayout selects it, which fires onTabSelected
                // above and moves the pager to page 0.
                setTabs()
            }
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        // Each emission replaces playerData and refreshes the header, but initViewPager only
        // builds pages once per view.
        viewModel?.playerHeaderData?.observe(viewLifecycleOwner, Observer<PlayerHeaderRawData> {
            playerData = it
            initViewPager()
            setHeader()
        })

    }

    override fun callEndpoint() {
        super.callEndpoint()

        viewModel?.getPlayerHeaderDetail(playerId)
    }

    private fun setTabs() {
        // A null playerData or a null flag counts as false, so that tab is not added.
        if (playerData?.hasInfo == true) {
            binding?.componentTab?.tabLayout?.addTab(
                binding?.componentTab?.tabLayout?.newTab()!!.setText(R.string.info)
            )
        }
        if (playerData?.hasBattingStats == true) {
            binding?.componentTab?.tabLayout?.addTab(
                binding?.componentTab?.tabLayout?.newTab()!!.setText(R.string.tab_batting)
            )
        }
        if (playerData?.hasBowlingStats == true) {
            binding?.componentTab?.tabLayout?.addTab(
                binding?.componentTab?.tabLayout?.newTab()!!.setText(R.string.tab_bowling)
            )
        }
        if (playerData?.hasMatches == true) {
            binding?.componentTab?.tabLayout?.addTab(
                binding?.componentTab?.tabLayout?.newTab()!!.setText(R.string.matches)
            )
        }
        if (playerData?.hasVideos == true) {
            binding?.componentTab?.tabLayout?.addTab(
                binding?.componentTab?.tabLayout?.newTab()!!.setText(R.string.videos)
            )
        }
        if (playerData?.hasSocial == true) {
            binding?.componentTab?.tabLayout?.addTab(
                binding?.componentTab?.tabLayout?.newTab()!!.setText(R.string.social)
            )
        }
    }


    /**
     * The order of these checks must stay the same as in setTabs, or tabs will open the wrong
     * pages.
     */
    private fun getFragments(): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()

        if (playerData?.hasInfo == true)
            fragments.add(PlayerDetailChildInfoFragment.newInstance(playerId))
        if (playerData?.hasBattingStats == true)
            fragments.add(PlayerDetailChildBattingFragment.newInstance(playerId))
        if (playerData?.hasBowlingStats == true)
            fragments.add(PlayerDetailChildBowlingFragment.newInstance(playerId))
        if (playerData?.hasMatches == true)
            fragments.add(PlayerDetailChildMatchesFragment.newInstance(playerId))
        if (playerData?.hasVideos == true)
            fragments.add(PlayerDetailChildVideosFragment.newInstance(playerId))
        if (playerData?.hasSocial == true)
            fragments.add(PlayerDetailChildSocialFragment.newInstance(playerId))

        return fragments
    }

    private fun setHeader() {
        // The observer is tied to viewLifecycleOwner, so this only runs while the view and its
        // binding exist.
        ImageUtils.setPlayerBackground(binding!!.playerBackground)
        ImageUtils.setPlayerImage(binding!!.playerImage, playerId)
        binding?.playerName?.text = playerData?.name
        binding?.nationality?.text = playerData?.nationality
    }

    override fun getAnalyticsScreenName(): String {
        return "player_detail"
    }
}
