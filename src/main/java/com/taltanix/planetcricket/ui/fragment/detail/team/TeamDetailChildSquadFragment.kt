/*
 * Shows a team's squad as a list of player rows divided by a drawable, for the team, stage and
 * season passed in as arguments. newInstance packs those three strings into the arguments bundle,
 * onCreate reads them back, and callEndpoint hands them to the view model's getData. The view
 * model's live data feeds the observer set up in initViewModel, which refills the players list in
 * place and redraws the rows. Pull-to-refresh turns the spinner on and calls
 * swipeRefreshTriggered, and the spinner is switched off each time the observer receives a value.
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
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.FragmentTeamDetailSquadBinding
import com.taltanix.planetcricket.io.viewmodel.TeamDetailsTeamViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class TeamDetailChildSquadFragment : BaseChildFragment<FragmentTeamDetailSquadBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: TeamDetailsTeamViewModel
    private lateinit var teamId: String
    private lateinit var stageId: String
    private lateinit var season: String

    /**
     * This is the list handed to simpleRecyclerAdapter in initAdapter, and the observer refills it
     * in place, so it must stay the same object.
     */
    private val players = ArrayList<Batsmen>()

    override fun getRecyclerView(): RecyclerView {
        return deprecatedBinding.rvTeamTeams
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance; requireArguments throws if no bundle
        // was set, and !! throws if a key is missing.
        teamId = requireArguments().getString("TEAM_ID")!!
        stageId = requireArguments().getString("STAGE_ID")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = (
            FragmentTeamDetailSquadBinding.inflate(
                inflater,
                container,
                false
            )
        )
        // The view model is scoped to this fragment, so it and its live data outlive a rebuilt
        // view.
        viewModel = ViewModelProvider(this)[TeamDetailsTeamViewModel::class.java]
        deprecatedBinding.lifecycleOwner = this

        return deprecatedBinding.root
    }

    override fun initAdapter() {
        val itemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL, false)
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_layer_list_complex)!!)
        deprecatedBinding.rvTeamTeams.simpleRecyclerAdapter(players, R.layout.list_item_team_lineup, "TEAM_LINE_UP")
        deprecatedBinding.rvTeamTeams.addItemDecoration(itemDecoration)
    }

    override fun initViews() {
        super.initViews()
        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null value
        // keeps the current rows but still stops the spinner.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { teamDetailsTeamModel ->
            teamDetailsTeamModel?.let {
                players.clear()
                players.addAll(teamDetailsTeamModel.players)
                // The !! relies on initAdapter having attached an adapter before the first value
                // arrives.
                deprecatedBinding.rvTeamTeams.adapter!!.notifyDataSetChanged()
            }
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

    override fun getAnalyticsScreenName() = "team_squad"

    companion object {
        
        fun newInstance(teamId: String, stageId: String, season: String): TeamDetailChildSquadFragment {
            val fragment = TeamDetailChildSquadFragment()
            val args = Bundle()
            args.putString("TEAM_ID", teamId)
            args.putString("STAGE_ID", stageId)
            args.putString("SEASON_ARG", season)
            fragment.arguments = args
            return fragment
        }
    }
}
