/*
 * Shows one team's matches for a single stage as a date-grouped list with pull-to-refresh.
 * newInstance puts the team and stage ids in the arguments, and onCreate reads them back.
 * callEndpoint requests the team's matches by team id only. The LiveData observer then keeps the
 * matches in the chosen stage, groups them by date into the shared data list and tells the adapter
 * to redraw. onRefresh shows the spinner and hands off to the base class, and the observer hides
 * it once a result arrives.
 */
package com.taltanix.planetcricket.ui.fragment.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.databinding.FragmentTeamDetailMatchesBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.viewmodels.TeamDetailMatchesViewModel

class TeamDetailChildMatchesFragment : BaseChildFragment<FragmentTeamDetailMatchesBinding>(),
        SwipeRefreshLayout.OnRefreshListener {

    private lateinit var teamId: String
    private lateinit var stageId: String
    /**
     * Handed to the adapter by reference, so it is only mutated in place and never reassigned.
     */
    private var data = ArrayList<MatchesHeaderModel>()

    private lateinit var viewModel: TeamDetailMatchesViewModel

    companion object {
        fun newInstance(teamId: String, stageId: String): TeamDetailChildMatchesFragment {
            val myFragment = TeamDetailChildMatchesFragment()
            val args = Bundle()
            args.putString("TEAM_ID_ARG", teamId)
            args.putString("STAGE_ID_ARG", stageId)
            myFragment.arguments = args
            return myFragment
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "team_matches"
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvTeamMatches
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws NullPointerException if the fragment was made without newInstance, because these
        // keys would then be absent.
        teamId = requireArguments().getString("TEAM_ID_ARG")!!
        stageId = requireArguments().getString("STAGE_ID_ARG")!!
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        setViewDataBinding(
                FragmentTeamDetailMatchesBinding.inflate(
                        inflater, container,
                        false
                )
        )

        viewModel = ViewModelProvider(this).get(TeamDetailMatchesViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        binding.rvTeamMatches.headerAdapter(data, R.layout.list_item_league_matches_header, "TEAM")
        if (data.isNotEmpty()) {
            // Emptied in place, so the list stays the one the adapter was given and later clear
            // and addAll calls still reach it.
            data.clear()
            binding.rvTeamMatches.adapter!!.notifyDataSetChanged()
        }
    }

    override fun initViewModel() {
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // is not doubled when the view is rebuilt.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                data.clear()
                // Example: if the team has matches in stages A and B and stageId is A, only the A
                // matches reach groupMatchesByDate.
                data.addAll(viewModel.groupMatchesByDate(it.filter { model ->
                    model.stage.id == stageId
                } as ArrayList<MatchesModel>))
                binding.rvTeamMatches.adapter!!.notifyDataSetChanged()
            }
            // Outside the check, so a null or empty result still stops the spinner while the old
            // list stays on screen.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(teamId)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }
}
