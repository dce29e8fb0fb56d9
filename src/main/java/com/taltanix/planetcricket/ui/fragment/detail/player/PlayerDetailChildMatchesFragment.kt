/*
 * Shows a player's matches grouped by date in a header-style list and reloads them on swipe. The
 * player id comes from the arguments under the "TEAM_ID" key, is read once in onCreate, and is
 * later passed to the view model from callEndpoint. The playerMatchesData observer groups each
 * result into the shared data list, which the adapter set up in initAdapter renders, and then
 * stops the refresh spinner.
 */
package com.taltanix.planetcricket.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.databinding.FragmentTeamDetailMatchesBinding
import com.taltanix.planetcricket.io.viewmodel.PlayerViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.GroupUtils
import com.taltanix.planetcricket.utils.headerAdapter

class PlayerDetailChildMatchesFragment : BaseChildFragment<FragmentTeamDetailMatchesBinding>(),
    SwipeRefreshLayout.OnRefreshListener{

    private lateinit var playerId: String
    private lateinit var viewModel: PlayerViewModel
    private val data = ArrayList<MatchesHeaderModel>()

    companion object {
        fun newInstance(playerId: String): PlayerDetailChildMatchesFragment {
            val args = Bundle()
            // The player id is stored under "TEAM_ID", and onCreate reads the same key, so the two
            // must change together.
            args.putString("TEAM_ID", playerId)
            val f = PlayerDetailChildMatchesFragment()
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was not built through newInstance: requireArguments fails
        // when there is no arguments bundle, and !! fails when the key is absent.
        playerId =  requireArguments().getString("TEAM_ID")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamDetailMatchesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding?.swipeRefresh?.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        binding!!.rvTeamMatches.headerAdapter(data, R.layout.list_item_league_matches_header, "TEAM")
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        viewModel.playerMatchesData.observe(viewLifecycleOwner){
            val items = it?.matches
            // A null or empty response keeps the matches already shown instead of clearing them,
            // and only the spinner below is reset.
            if (!items.isNullOrEmpty()) {
                data.clear()
                // The adapter was given this same data list in initAdapter, so the list is
                // refilled in place rather than replaced before the adapter is notified.
                data.addAll(GroupUtils.groupMatchesByDate(items))
                binding?.rvTeamMatches?.adapter?.notifyDataSetChanged()
            }
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.rvTeamMatches
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // viewModel is lateinit, so initViewModel must have run before this call, or it throws
        // UninitializedPropertyAccessException.
        viewModel.getPlayerMatchesDetail(playerId)
    }

    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }
    override fun getAnalyticsScreenName(): String {
        return "player_matches"
    }
}
