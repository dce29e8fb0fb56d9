/*
 * Lists one team's matches in one stage, grouped under date headers. Team and stage ids come from
 * the arguments bundle. `callEndpoint` fetches all of the team's matches by team id. The LiveData
 * observer keeps only those whose stage matches `stageId`, groups them by date, and refills the
 * single `data` list that the header adapter was given. Pull-to-refresh turns the spinner on and
 * calls `swipeRefreshTriggered`; the observer turns the spinner off on every emission.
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
import com.taltanix.planetcricket.databinding.FragmentTeamDetailMatchesBinding
import com.taltanix.planetcricket.io.viewmodel.TeamDetailMatchesViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.GroupUtils
import com.taltanix.planetcricket.utils.headerAdapter

class TeamDetailChildMatchesFragment : BaseChildFragment<FragmentTeamDetailMatchesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both ids are read from the arguments in `onCreate`.
     */
    private lateinit var teamId: String
    private lateinit var stageId: String

    /**
     * Assigned in `onCreateView`, so it exists before `initViewModel` and `callEndpoint` use it.
     */
    private lateinit var viewModel: TeamDetailMatchesViewModel

    /**
     * This instance is never reassigned. It is handed to the adapter in `initAdapter` and only
     * ever changed in place with `clear` and `addAll`.
     */
    private var data = ArrayList<MatchesHeaderModel>()

    override fun getRecyclerView(): RecyclerView {
        return deprecatedBinding.rvTeamMatches
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun getAnalyticsScreenName(): String {
        return "team_matches"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teamId = requireArguments().getString(ARG_TEAM_ID)!!
        stageId = requireArguments().getString(ARG_STAGE_ID)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamDetailMatchesBinding.inflate(inflater, container, false)
        // Returns the same instance for as long as the fragment lives, even if its view is
        // rebuilt.
        viewModel = ViewModelProvider(this).get(TeamDetailMatchesViewModel::class.java)
        deprecatedBinding.lifecycleOwner = this
        return deprecatedBinding.root
    }

    override fun initViews() {
        super.initViews()
        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // Attaches an adapter over `data`, using the header layout given here.
        deprecatedBinding.rvTeamMatches.headerAdapter(data, R.layout.list_item_league_matches_header, "TEAM")
        // When `data` still holds groups from an earlier emission, they are cleared so the new
        // adapter does not show stale rows before the next result arrives.
        if (data.isNotEmpty()) {
            // Clearing in place keeps the list the adapter holds, so later clear and addAll calls
            // go to the list it shows.
            data.clear()
            deprecatedBinding.rvTeamMatches.adapter!!.notifyDataSetChanged()
        }
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { t ->
            if (!t.isNullOrEmpty()) {
                data.clear()
                // Keep only the matches of the current stage
                val matches = ArrayList<MatchesModel>()
                for (item in t) {
                    // For example, with matches in stages A, B and A and `stageId` equal to A, two
                    // are kept. If none match, `data` ends up empty.
                    if (item.stage.id == stageId)
                        matches.add(item)
                }

                data.addAll(GroupUtils.groupMatchesByDate(matches))

                // A full refresh is needed because the whole list content was replaced.
                deprecatedBinding.rvTeamMatches.adapter!!.notifyDataSetChanged()
            }
            // Placed outside the check so the spinner also stops when the result is empty or null.
            deprecatedBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The request uses only the team id; filtering by stage happens in the observer.
        viewModel.getData(teamId)
    }

    override fun onRefresh() {
        deprecatedBinding.swipeRefresh.isRefreshing = true
        // The spinner shown here is cleared by the LiveData observer once data arrives.
        swipeRefreshTriggered()
    }

    companion object {
        private const val ARG_TEAM_ID = "TEAM_ID"
        private const val ARG_STAGE_ID = "STAGE_ID"

        /**
         * Both ids go into the arguments so they survive recreation of the fragment.
         */
        fun newInstance(teamId: String, stageId: String) =
            TeamDetailChildMatchesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TEAM_ID, teamId)
                    putString(ARG_STAGE_ID, stageId)
                }
            }
    }
}
