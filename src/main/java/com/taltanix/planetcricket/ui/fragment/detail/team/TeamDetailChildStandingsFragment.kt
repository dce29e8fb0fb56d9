/*
 * Shows the league standings table for a team's stage and season, loaded through a view model from
 * the arguments given to newInstance. onCreate reads the team, stage and season strings back,
 * callEndpoint passes them to getData, and the observer registered in initViewModel copies ranks
 * from the result into the list the adapter was built on. Only the first league table group is
 * shown. Pull-to-refresh turns the spinner on and calls swipeRefreshTriggered, and any value from
 * the live data switches it off again.
 */
package com.taltanix.planetcricket.ui.fragment.detail.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.RanksModel
import com.taltanix.planetcricket.databinding.FragmentTeamDetailStandingsBinding
import com.taltanix.planetcricket.io.viewmodel.TeamDetailStandingsViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class TeamDetailChildStandingsFragment : BaseChildFragment<FragmentTeamDetailStandingsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: TeamDetailStandingsViewModel
    private lateinit var stageId: String
    private lateinit var teamId: String
    private lateinit var season: String

    /**
     * Although declared var, it is only changed in place; assigning a new list would leave the
     * adapter built in initAdapter holding the old one.
     */
    private var ranks = ArrayList<RanksModel>()

    override fun getRecyclerView(): RecyclerView {
        return deprecatedBinding.rvStandings
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without a bundle and !! throws if a key is absent, so the
        // fragment must be built through newInstance.
        teamId = requireArguments().getString("TEAM_ID")!!
        stageId = requireArguments().getString("STAGE_ID")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = (
            FragmentTeamDetailStandingsBinding.inflate(
                inflater,
                container,
                false
            )
        )
        viewModel = ViewModelProvider(this)[TeamDetailStandingsViewModel::class.java]
        deprecatedBinding.lifecycleOwner = this

        return deprecatedBinding.root
    }

    override fun initAdapter() {
        val itemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL, false)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_layer_list_complex)!!)
        deprecatedBinding.rvStandings.simpleRecyclerAdapter(ranks, R.layout.list_item_standings, "TEAM_STANDINGS")
        deprecatedBinding.rvStandings.addItemDecoration(itemDecoration)
    }

    override fun initViews() {
        super.initViews()
        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { standingsModel ->
            standingsModel?.let {
                ranks.clear()
                // A result with three groups still shows only the first group's ranks; with no
                // groups nothing is added and the table is left empty.
                standingsModel.leagueTableGroups.firstOrNull()?.let { ranks.addAll(it.ranks) }
                // The !! relies on initAdapter having set the adapter before any value is
                // delivered.
                deprecatedBinding.rvStandings.adapter!!.notifyDataSetChanged()
            }

            // This also runs for null values, so a refresh ends whenever the live data emits, even
            // if nothing was loaded.
            deprecatedBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(teamId, stageId, season)
    }

    override fun onRefresh() {
        deprecatedBinding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName() = "team_standings"

    companion object {

        /**
         * The three keys written here are exactly the ones onCreate reads, and each is required
         * there.
         */
        fun newInstance(teamId: String, stageId: String, season: String): TeamDetailChildStandingsFragment {
            val fragment = TeamDetailChildStandingsFragment()
            val args = Bundle()
            args.putString("TEAM_ID", teamId)
            args.putString("STAGE_ID", stageId)
            args.putString("SEASON_ARG", season)
            fragment.arguments = args
            return fragment
        }
    }
}
