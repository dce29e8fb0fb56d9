/*
 * Shows a stage's teams in a spinner and the selected team's batsmen in a list. callEndpoint
 * requests standings for the stage and season, and the standings observer fills the spinner from
 * the first group's ranks. That observer then requests team data for the selected team, and the
 * team observer passes its players to the list adapter. Spinner selections reload team data only
 * when they follow a touch, so selections the code makes itself don't start a second request.
 */
package com.taltanix.planetcricket.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.FragmentLeagueTeamsBinding
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsTeamsViewModel
import com.taltanix.planetcricket.root.data.model.TeamsModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.StageTeamsBatsmenRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.RecyclerViewUtils
import com.taltanix.planetcricket.utils.getColorResCompat

import java.util.ArrayList

class StageDetailChildTeamsFragment :
    BaseChildFragment<FragmentLeagueTeamsBinding>(),
    SwipeRefreshLayout.OnRefreshListener
{

    companion object {
        /**
         * Both values go under the keys onCreate reads back; onCreate uses !!, so a fragment built
         * without them throws when it is created.
         */
        fun newInstance(
            stageId: String,
            season: String
        ): StageDetailChildTeamsFragment {
            val fragment = StageDetailChildTeamsFragment()
            val bundle = Bundle()
            bundle.putString("STAGE_ID", stageId)
            bundle.putString("SEASON_ARG", season)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var stageId: String
    lateinit var season: String
    lateinit var viewModel: LeagueDetailsTeamsViewModel
    // The spinner adapter is built on this same list, so adding to it and then calling
    // notifyDataSetChanged updates the dropdown.
    private var teamsList = ArrayList<TeamsModel>()
    private val batsmenAdapter = StageTeamsBatsmenRecyclerAdapter()
    private lateinit var teamSpinnerAdapter: ArrayAdapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stageId = requireArguments().getString("STAGE_ID")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeagueTeamsBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to the fragment rather than to its view, so the LiveData
        // observed in initViewModel belongs to that instance.
        viewModel = ViewModelProvider(this)[LeagueDetailsTeamsViewModel::class.java]
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding?.swipeRefresh?.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        binding?.batsmenRecyclerView?.adapter = batsmenAdapter
        binding?.batsmenRecyclerView?.addItemDecoration(
            RecyclerViewUtils.getSimpleDividerItemDecoration(requireContext())
        )

        teamSpinnerAdapter = object : ArrayAdapter<TeamsModel>(
            requireContext(), R.layout.custom_spinner_dropdown_item, teamsList
        ) {
            override fun getDropDownView(
                position: Int, convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                // Only the row at the spinner's current selection gets the theme's mainBackground
                // colour, which marks the chosen team in the open dropdown.
                if (position == binding!!.spinnerTeams.selectedItemPosition) {
                    view.setBackgroundColor(
                        this@StageDetailChildTeamsFragment.requireContext().getColorResCompat(R.attr.mainBackground)
                    )
                }
                return view
            }
        }

        binding!!.spinnerTeams.adapter = teamSpinnerAdapter

        // Setup Spinner; only user-initiated selections reload the team data
        var isTeamsSpinnerTouched = false
        // Returning false leaves the touch unconsumed, so the spinner still opens as usual; the
        // listener only records that a touch happened.
        binding!!.spinnerTeams.setOnTouchListener { _, _ ->
            isTeamsSpinnerTouched = true
            false
        }
        binding!!.spinnerTeams.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selections that the adapter or the framework make, such as the first one after
                // the list fills, arrive without a touch and are ignored here.
                if (isTeamsSpinnerTouched) {
                    val model = parent.selectedItem as TeamsModel
                    viewModel.getLeagueTeamsData(model.id, stageId, season)
                }
                // Resetting after every selection means the next selection needs a new touch
                // before it reloads data.
                isTeamsSpinnerTouched = false
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

            }

        }
    }

    override fun initViewModel() {

        viewModel.leagueStandingsLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.leagueTableGroups.size != 0) {
                // The list is filled only on the first non-empty result, so later refreshes keep
                // the spinner's teams and the user's choice.
                if (teamsList.isEmpty()) {
                    teamsList.clear()
                    for (i in it.leagueTableGroups[0].ranks) {
                        teamsList.add(i.team)
                    }
                    teamSpinnerAdapter.notifyDataSetChanged()
                }

                // selectedItemPosition is -1 when nothing is selected, as on the first load, so
                // the request falls back to the team at index 0; if it is 2, teamsList[2] is used.
                val pos = if (binding!!.spinnerTeams.selectedItemPosition < 0) 0 else binding!!.spinnerTeams.selectedItemPosition
                viewModel.getLeagueTeamsData(teamsList[pos].id, stageId, season)
            }
            // The indicator is cleared on every standings result, including null or empty ones.
            binding!!.swipeRefresh.isRefreshing = false
        }
        viewModel.leagueTeamsLiveData.observe(viewLifecycleOwner) {
            // players is passed through even when the result or its list is null.
            batsmenAdapter.setItems(it?.players)
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // Fetching standings starts the chain: the standings observer asks for team data, which
        // fills the batsmen list.
        viewModel.getLeagueStandingsData(stageId, season)
    }

    override fun onRefresh() {
        // The indicator is turned on here and cleared by the standings observer when the new
        // result arrives.
        binding?.swipeRefresh?.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName(): String {
        return "league_teams"
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.batsmenRecyclerView
    }
}
