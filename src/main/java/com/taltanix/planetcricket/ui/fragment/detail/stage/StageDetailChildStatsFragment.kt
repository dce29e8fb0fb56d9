/*
 * Shows batting or bowling player stats for one stage and season, with two tab labels above a
 * single list. The whole view model result is kept in data, and the players list given to the
 * adapter is filled from the entry at the selected Menu value: index 0 for batting, 1 for bowling.
 * A new result and a tab tap both clear players, copy the chosen entry's statsPlayers into it and
 * notify the adapter, so the tab held in menu carries over to refreshed data. Arguments go from
 * newInstance through the bundle to getData, and the observer stops the pull-to-refresh spinner on
 * every emission.
 */
package com.taltanix.planetcricket.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.LeagueDetailStatsModel
import com.taltanix.planetcricket.data.model.StatsPlayerModel
import com.taltanix.planetcricket.databinding.FragmentLeagueStatsBinding
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsStatsViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.getColorResCompat
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class StageDetailChildStatsFragment : BaseChildFragment<FragmentLeagueStatsBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    // value is the index of the tab's entry in the loaded stats list
    enum class Menu(val value: Int) {
        BATTING(0),
        BOWLING(1)
    }

    companion object {
        /**
         * Both values are required, because onCreate reads them back with !! and a fragment
         * created without these arguments throws there.
         */
        fun newInstance(
            stageId: String,
            season: String
        ): StageDetailChildStatsFragment {

            val fragment = StageDetailChildStatsFragment()
            val bundle = Bundle()
            bundle.putString("STAGE_ID", stageId)
            bundle.putString("SEASON_ARG", season)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var stageId: String
    private lateinit var season: String
    private lateinit var viewModel: LeagueDetailsStatsViewModel

    /**
     * Replaced whole on each result. It starts empty, so before the first load changeTab finds no
     * entry to copy.
     */
    private var data: ArrayList<LeagueDetailStatsModel> = arrayListOf()
    /**
     * The list object given to the adapter; both the observer and changeTab clear and refill it in
     * place.
     */
    private var players: ArrayList<StatsPlayerModel> = arrayListOf()

    /**
     * The selected tab, defaulting to batting. The observer reads it, so a refresh reloads the tab
     * that was showing.
     */
    private var menu: Menu = Menu.BATTING

    override fun getRecyclerView(): RecyclerView = deprecatedBinding.rvStats

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stageId = requireArguments().getString("STAGE_ID")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeagueStatsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(LeagueDetailsStatsViewModel::class.java)
        deprecatedBinding.lifecycleOwner = this
        return deprecatedBinding.root
    }

    override fun initViews() {
        super.initViews()

        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // Taps on either label go to onClick, which sets menu and repaints the tabs.
        deprecatedBinding.tvBatting.setOnClickListener(this)
        deprecatedBinding.tvBowling.setOnClickListener(this)

        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false)
        val drawable = ContextCompat.getDrawable(requireContext(),R.drawable.divider_layer_list_complex)
        decoration.setDrawable(drawable!!)

        deprecatedBinding.rvStats.simpleRecyclerAdapter(
            players,
            R.layout.list_item_league_stats,
            "LEAGUE_STATS"
        )
        deprecatedBinding.rvStats.addItemDecoration(decoration)
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Example: if menu is BOWLING when a result arrives, players receives the
                // statsPlayers of it[1].
                data = it
                players.clear()
                players.addAll(it[menu.value].statsPlayers)
                // The !! relies on initAdapter having set an adapter on this view before any
                // result is delivered.
                deprecatedBinding.rvStats.adapter!!.notifyDataSetChanged()
            }
            // This runs even for a null result, so the spinner stops whether or not new rows
            // arrived.
            deprecatedBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(stageId, season)
    }

    override fun getAnalyticsScreenName(): String {
        return "league_stats"
    }


    override fun onRefresh() {
        deprecatedBinding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun onClick(view: View) {
        // The when compares views with equals, which for a View means the same instance. A view
        // other than the two labels leaves menu unchanged, but the tabs are still repainted.
        when (view) {
            deprecatedBinding.tvBatting -> menu = Menu.BATTING
            deprecatedBinding.tvBowling -> menu = Menu.BOWLING
        }
        changeTab()
    }

    /**
     * The selected label gets the mainText colour and the black background and the other label the
     * grey pair. players is then rebuilt from the cached data, with no new request.
     */
    private fun changeTab() {
        when (menu) {
            Menu.BATTING -> {
                deprecatedBinding.tvBatting.setTextColor(requireActivity().getColorResCompat(R.attr.mainText))
                deprecatedBinding.tvBatting.setBackgroundResource(R.drawable.bg_rectange_black_5)
                deprecatedBinding.tvBowling.setTextColor(requireActivity().getColorResCompat(R.attr.mainTextGray))
                deprecatedBinding.tvBowling.setBackgroundResource(R.drawable.bg_dark_grey_5)
            }
            Menu.BOWLING -> {
                deprecatedBinding.tvBowling.setTextColor(requireActivity().getColorResCompat(R.attr.mainText))
                deprecatedBinding.tvBowling.setBackgroundResource(R.drawable.bg_rectange_black_5)
                deprecatedBinding.tvBatting.setTextColor(requireActivity().getColorResCompat(R.attr.mainTextGray))
                deprecatedBinding.tvBatting.setBackgroundResource(R.drawable.bg_dark_grey_5)
            }
        }
        players.clear()
        // data is empty until the first result arrives, so tapping a tab before then leaves the
        // list empty.
        data.getOrNull(menu.value)?.let { players.addAll(it.statsPlayers) }
        // Tells the adapter that the whole list changed, since every item may have been replaced.
        deprecatedBinding.rvStats.adapter!!.notifyDataSetChanged()
    }
}
