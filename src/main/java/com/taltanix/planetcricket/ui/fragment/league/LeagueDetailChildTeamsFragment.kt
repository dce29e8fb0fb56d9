/*
 * Shows the players of one team in a league stage and season, with a spinner to pick the team.
 * Stage id and season come from the arguments that newInstance sets, and callEndpoint uses them to
 * ask the view model for standings. The standings observer fills the team spinner from the first
 * table group, then asks for the selected team's data. The teams observer replaces the player list
 * with the view model's sorted copy and redraws the recycler view. A user-chosen spinner item asks
 * for that team's data again.
 */
package com.taltanix.planetcricket.ui.fragment.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.data.model.TeamsModel
import com.taltanix.planetcricket.databinding.FragmentLeagueTeamsBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.getColorResCompat
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.viewmodels.LeagueDetailsTeamsViewModel

class LeagueDetailChildTeamsFragment : BaseChildFragment<FragmentLeagueTeamsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backs the spinner adapter and is filled only once, from the first standings group's ranks,
     * so later refreshes keep the same teams.
     */
    private val teamsList = ArrayList<TeamsModel>()
    /**
     * Rows shown in rvTeams; it is changed in place so the recycler adapter keeps working on the
     * same list.
     */
    private val players = ArrayList<Batsmen>()
    private lateinit var teamSpinnerAdapter: ArrayAdapter<TeamsModel>

    private lateinit var viewModel: LeagueDetailsTeamsViewModel
    private lateinit var stageId: String
    private lateinit var season: String

    override fun getRecyclerView(): RecyclerView = binding.rvTeams
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefresh

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance; a missing argument makes the !! throw.
        stageId = requireArguments().getString("STAGE_ID_ARG")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentLeagueTeamsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[LeagueDetailsTeamsViewModel::class.java]
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initViewModel() {
        viewModel.leagueStandingsLiveData.observe(viewLifecycleOwner) { it: LeagueTablesStandingsModel? ->
            it?.apply {
                if (leagueTableGroups.isNotEmpty()) {
                    // Only the first non-empty standings fill the list; the team request below
                    // still runs on every emission.
                    if (teamsList.isEmpty()) {
                        teamsList.clear()

                        leagueTableGroups[0].ranks.forEach { ranks ->
                            teamsList.add(
                                ranks.team
                            )
                        }

                        // teamSpinnerAdapter is lateinit, so this relies on initAdapter having run
                        // before standings arrive.
                        teamSpinnerAdapter.notifyDataSetChanged()
                    }

                    // selectedItemPosition is -1 when nothing is selected yet, so for example -1
                    // falls back to the first team at index 0.
                    val selectedTeamPosition =
                        if (binding.spinnerTeams.selectedItemPosition < 0) 0 else binding.spinnerTeams.selectedItemPosition
                    viewModel.getLeagueTeamsData(
                        teamsList[selectedTeamPosition].id,
                        stageId,
                        season
                    )
                }
            }
            // Stops the refresh spinner after every standings emission, including a null one.
            binding.swipeRefresh.isRefreshing = false
        }

        viewModel.leagueTeamsLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                // The qualifier is needed because inside apply a plain players would mean the
                // model's own list.
                this@LeagueDetailChildTeamsFragment.players.clear()
                this@LeagueDetailChildTeamsFragment.players.addAll(viewModel.getSortedPlayersList(this.players))

                // Assumes simpleRecyclerAdapter attached an adapter to rvTeams in initAdapter.
                binding.rvTeams.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // Starts the chain: standings, then team data through the observer above.
        viewModel.getLeagueStandingsData(stageId, season)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun initAdapter() {

        // orientation 1 = vertical
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false)
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_layer_list)!!)

        simpleRecyclerAdapter(
            binding.rvTeams, players, R.layout.list_item_league_teams, "LEAGUE_TEAMS"
        )

        binding.rvTeams.addItemDecoration(decoration)

        teamSpinnerAdapter = object : ArrayAdapter<TeamsModel>(
            requireContext(), R.layout.custom_spinner_dropdown_item,
            teamsList
        ) {

            override fun getDropDownView(
                position: Int, convertView: View?, parent: ViewGroup
            ): View {
                // The cast requires custom_spinner_dropdown_item to be a TextView at its root.
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView

                if (position == binding.spinnerTeams.selectedItemPosition) {
                    // highlight the currently selected team
                    view.setBackgroundColor(requireContext().getColorResCompat(R.attr.mainBackground))
                }
                return view
            }
        }
        binding.spinnerTeams.adapter = teamSpinnerAdapter

        // only react to selections made by the user, not programmatic ones
        var isTeamsSpinnerTouched = false
        binding.spinnerTeams.setOnTouchListener { _: View?, _: MotionEvent? ->
            isTeamsSpinnerTouched = true
            // Returning false leaves the touch unconsumed, so the spinner still opens normally.
            false
        }
        binding.spinnerTeams.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // Selections not preceded by a touch are skipped, such as the one the spinner
                // fires when its adapter is first set.
                if (!isTeamsSpinnerTouched) return

                val teamId = (parent.selectedItem as TeamsModel).id
                viewModel.getLeagueTeamsData(teamId, stageId, season)

                // Cleared so the next selection needs a new touch before it triggers a request.
                isTeamsSpinnerTouched = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "league_teams"
    }

    companion object {

        fun newInstance(stageId: String, season: String): LeagueDetailChildTeamsFragment {
            val fragment = LeagueDetailChildTeamsFragment()
            val bundle = Bundle()
            // These keys are the ones onCreate reads back.
            bundle.putString("STAGE_ID_ARG", stageId)
            bundle.putString("SEASON_ARG", season)
            fragment.arguments = bundle
            return fragment
        }
    }
}
