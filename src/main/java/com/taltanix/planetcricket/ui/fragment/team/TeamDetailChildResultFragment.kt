/*
 * Shows one team's finished matches in a single stage, with pull-to-refresh. The team and stage
 * ids go into the arguments through newInstance and are read back in onCreate. onCreateView
 * inflates the binding and gets the view model. callEndpoint fetches the team's matches by team
 * id. The observer narrows them to stageId, passes them through getFinishedMatches into the shared
 * data list and redraws the adapter. onRefresh sets the spinner before handing off to the base
 * class, and every observer call clears it.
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
import com.taltanix.planetcricket.databinding.FragmentTeamDetailResultsBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.viewmodels.TeamDetailMatchesViewModel

class TeamDetailChildResultFragment : BaseChildFragment<FragmentTeamDetailResultsBinding>(),
        SwipeRefreshLayout.OnRefreshListener {


    companion object {
        fun newInstance(teamId: String, stageId: String): TeamDetailChildResultFragment {
            val myFragment = TeamDetailChildResultFragment()
            val args = Bundle()
            args.putString("TEAM_ID_ARG", teamId)
            args.putString("STAGE_ID_ARG", stageId)
            myFragment.arguments = args
            return myFragment
        }
    }

    private lateinit var teamId: String
    private lateinit var stageId: String
    /**
     * The adapter keeps this same list, so updates clear and refill it rather than replace it.
     */
    private var data = ArrayList<MatchesHeaderModel>()
    private lateinit var viewModel: TeamDetailMatchesViewModel

    override fun getRecyclerView(): RecyclerView {
        return binding.rvResultHeader
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without newInstance and these arguments are
        // absent.
        teamId = requireArguments().getString("TEAM_ID_ARG")!!
        stageId = requireArguments().getString("STAGE_ID_ARG")!!
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        setViewDataBinding(
                FragmentTeamDetailResultsBinding.inflate(
                        inflater, container,
                        false
                )
        )

        viewModel = ViewModelProvider(this).get(TeamDetailMatchesViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initAdapter() {
        binding.rvResultHeader.headerAdapter(data, R.layout.list_item_result_header, "TEAM_RESULT")
        if (data.isNotEmpty()) {
            // Emptied in place, so the list stays the one the adapter was given and later clear
            // and addAll calls still reach it.
            data.clear()
            binding.rvResultHeader.adapter!!.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
    }


    override fun initViewModel() {
        // Observing with viewLifecycleOwner removes the observer along with the view, so a rebuilt
        // view does not get two observers.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                data.clear()
                // The stage filter runs before getFinishedMatches, so results from this team's
                // other stages are never shown.
                data.addAll(viewModel.getFinishedMatches(it.filter { model ->
                    model.stage.id == stageId
                } as ArrayList<MatchesModel>))
                binding.rvResultHeader.adapter!!.notifyDataSetChanged()
            }
            // Runs even for a null or empty list, so the spinner stops whichever response arrives;
            // the old rows stay.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // Only the team id is sent; narrowing to the stage happens in the observer.
        viewModel.getData(teamId)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName(): String {
        return "team_results"
    }
}
