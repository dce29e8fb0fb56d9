/*
 * Shows a league stage's player statistics in a list with batting and bowling tabs. The stage id
 * and season come from the fragment arguments and are passed to the view model on each endpoint
 * call. When the view model's LiveData emits, the whole result is kept in `data`, and the entry
 * for the selected tab is copied into `players`, the list the RecyclerView adapter was built on.
 * Tapping a tab changes `menu`, restyles both tab labels and refills `players` from the stored
 * `data` without a new request.
 */
package com.taltanix.planetcricket.ui.fragment.league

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
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.getColorResCompat
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.viewmodels.LeagueDetailsStatsViewModel

class LeagueDetailChildStatsFragment : BaseChildFragment<FragmentLeagueStatsBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: LeagueDetailsStatsViewModel
    /**
     * Indexed by `Menu.value`: entry 0 feeds the batting tab and entry 1 the bowling tab.
     */
    private var data = arrayListOf<LeagueDetailStatsModel>()
    /**
     * The adapter holds this same list instance, so it is only changed in place with clear and
     * addAll. Replacing it with a new list would leave the adapter showing the old rows.
     */
    private var players = arrayListOf<StatsPlayerModel>()

    private var menu: Menu = Menu.BATTING
    
    /**
     * `value` is the position in `data` whose players the tab displays.
     */
    enum class Menu(val value: Int) {
        BATTING(0),
        BOWLING(1)
    }

    private lateinit var stageId: String
    private lateinit var season: String

    companion object {
        /**
         * Both values must be non-null because `onCreate` reads them back under the same keys with
         * `!!`.
         */
        fun newInstance(
            stageId: String,
            season: String
        ): LeagueDetailChildStatsFragment {
            return LeagueDetailChildStatsFragment().apply {
                arguments = Bundle().apply {
                    putString("STAGE_ID_ARG", stageId)
                    putString("SEASON_ARG", season)
                }
            }
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.rvStats
    override fun getAnalyticsScreenName(): String = "league_stats"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stageId = requireArguments().getString("STAGE_ID_ARG")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentLeagueStatsBinding.inflate(inflater, container, false)
        // The provider is scoped to this fragment, so the view model and its LiveData are tied to
        // the fragment rather than to its view.
        viewModel = ViewModelProvider(this).get(LeagueDetailsStatsViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        binding.tvBatting.setOnClickListener(this)
        binding.tvBowling.setOnClickListener(this)
        val itemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL, false)
        val dividerLayer = ContextCompat.getDrawable(requireContext(), R.drawable.divider_layer_list)
        itemDecoration.setDrawable(dividerLayer!!)
        // Binds the adapter to `players`, which `initViewModel` and `changeTab` later refill.
        binding.rvStats.simpleRecyclerAdapter(
            players,
            R.layout.list_item_league_stats,
            "LEAGUE_STATS"
        )
        binding.rvStats.addItemDecoration(itemDecoration)
    }

    override fun initViewModel() {
        // Uses the view lifecycle, so the observer is removed with the view and not stacked on
        // each view recreation.
        viewModel.mutableLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                data = it
                players.clear()
                // Uses the tab that is currently selected, so a refresh keeps the user on the same
                // tab.
                players.addAll(it[menu.value].statsPlayers)
                binding.rvStats.adapter!!.notifyDataSetChanged()
            }
            // Runs for a null emission too, so the spinner also stops when no data arrives.
            binding.swipeRefresh.isRefreshing = false
        })
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(stageId, season)
    }

    override fun onRefresh() {
        // Shows the spinner explicitly, then lets the base class reload, which ends in
        // `callEndpoint`.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun changeTab() {
        when (menu) {
            Menu.BATTING -> {
                binding.tvBatting.setTextColor(getColorResCompat(requireActivity(),R.attr.mainText))
                binding.tvBatting.setBackgroundResource(R.drawable.bg_rectange_black_5)
                binding.tvBowling.setTextColor(getColorResCompat(requireActivity(),R.attr.mainTextGray))
                binding.tvBowling.setBackgroundResource(R.drawable.bg_dark_grey_5)
            }
            Menu.BOWLING -> {
                binding.tvBowling.setTextColor(getColorResCompat(requireActivity(),R.attr.mainText))
                binding.tvBowling.setBackgroundResource(R.drawable.bg_rectange_black_5)
                binding.tvBatting.setTextColor(getColorResCompat(requireActivity(),R.attr.mainTextGray))
                binding.tvBatting.setBackgroundResource(R.drawable.bg_dark_grey_5)
            }
        }
        players.clear()
        // stats may not be loaded yet when a tab is tapped
        data.getOrNull(menu.value)?.let { players.addAll(it.statsPlayers) }
        binding.rvStats.adapter!!.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // Matches the clicked view by equality against the two tab labels. Any other view leaves
        // `menu` unchanged, but the list is still re-rendered.
        when (view) {
            binding.tvBatting -> {
                menu = Menu.BATTING
            }
            binding.tvBowling -> {
                menu = Menu.BOWLING
            }
        }
        changeTab()
    }
}
