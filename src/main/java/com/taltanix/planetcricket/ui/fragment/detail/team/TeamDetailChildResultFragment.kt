/*
 * Shows the finished matches of one team within one stage as a header-grouped list with
 * pull-to-refresh. The team and stage ids travel in the arguments, and callEndpoint asks
 * TeamDetailMatchesViewModel for the team's matches. The LiveData observer filters those matches
 * to the stage and lets the view model pick the finished ones. It then refills the data list that
 * the adapter already holds, notifies the adapter and stops the spinner.
 */
package com.taltanix.planetcricket.ui.fragment.detail.team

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
import com.taltanix.planetcricket.io.viewmodel.TeamDetailMatchesViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.headerAdapter

class TeamDetailChildResultFragment : BaseChildFragment<FragmentTeamDetailResultsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both ids come only from the arguments, so a fragment built without newInstance fails on the
     * non-null assertions in onCreate.
     */
    private lateinit var teamId: String
    private lateinit var stageId: String
    /**
     * This list is shared with the adapter made in initAdapter. It is only mutated and never
     * reassigned, so the adapter keeps seeing its current rows.
     */
    private var data: ArrayList<MatchesHeaderModel> = ArrayList()
    private lateinit var viewModel: TeamDetailMatchesViewModel

    override fun getRecyclerView(): RecyclerView {
        return deprecatedBinding.rvResultHeader
    }

    companion object {

        fun newInstance(teamId: String, stageId: String): TeamDetailChildResultFragment {
            val fragment = TeamDetailChildResultFragment()
            val args = Bundle()
            args.putString("TEAM_ID", teamId)
            args.putString("STAGE_ID", stageId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teamId =  requireArguments().getString("TEAM_ID")!!
        stageId = requireArguments().getString("STAGE_ID")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamDetailResultsBinding.inflate(
                inflater,
                container,
                false
        )
        viewModel = ViewModelProvider(this).get(
                TeamDetailMatchesViewModel::class.java
        )

        deprecatedBinding.lifecycleOwner = this
        return deprecatedBinding.root
    }

    override fun initAdapter() {
        deprecatedBinding.rvResultHeader.headerAdapter(
            data, R.layout.list_item_result_header, "TEAM_RESULT"
        )
        if (data.isNotEmpty()) {
            // Clearing in place keeps the adapter on the same list, so later changes to data are
            // seen by it.
            data.clear()

            // The non-null assertion relies on headerAdapter having attached an adapter just
            // above.
            deprecatedBinding.rvResultHeader.adapter!!.notifyDataSetChanged()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "team_results"
    }


    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun initViews() {
        super.initViews()

        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            // A null or empty emission leaves the previous rows on screen. For example, if five
            // matches arrive and three have a stage id equal to stageId, only those three go on to
            // getFinishedMatches, which decides which of them are kept.
            if (it != null && it.isNotEmpty()) {
                data.clear()
                // only the finished matches of this stage
                data.addAll(
                        viewModel.getFinishedMatches(
                                it.filter { match ->
                                    match.stage.id == stageId
                                } as ArrayList<MatchesModel>
                        )
                )

                deprecatedBinding.rvResultHeader.adapter!!.notifyDataSetChanged()
            }
            // This runs on every emission, so a refresh ends even when nothing new is shown.
            deprecatedBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()

        // The request is keyed by team only, and the stage filter is applied locally in the
        // observer.
        viewModel.getData(teamId)
    }

    override fun onRefresh() {
        deprecatedBinding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }
}
