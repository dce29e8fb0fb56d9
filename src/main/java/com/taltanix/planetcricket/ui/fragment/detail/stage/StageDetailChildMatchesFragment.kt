/*
 * Shows the matches of one stage and season in a header-grouped list with pull-to-refresh. The
 * stage id and season arrive as arguments set by newInstance and are read in onCreate. When
 * callEndpoint runs they are passed to the view model. The observer in initViewModel copies each
 * non-empty result into data, which backs the adapter built in initAdapter, and then stops the
 * refresh spinner.
 */
package com.taltanix.planetcricket.ui.fragment.detail.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.databinding.FragmentLeagueMatchesBinding
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsMatchesViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.headerAdapter
import kotlinx.coroutines.launch

class StageDetailChildMatchesFragment : BaseChildFragment<FragmentLeagueMatchesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var season: String
    private lateinit var stageId: String
    private lateinit var viewModel: LeagueDetailsMatchesViewModel

    /**
     * Backing list handed to headerAdapter; it is refilled in place and never reassigned, so the
     * adapter keeps reading the same list object.
     */
    var data: ArrayList<MatchesHeaderModel> = ArrayList()

    override fun getRecyclerView(): RecyclerView {
        return binding!!.rvLeagueMatches
    }

    companion object {
        /**
         * Both values go under keys that onCreate reads back with !!, so a fragment created any
         * other way throws in onCreate.
         */
        fun newInstance(stageId: String, season: String): StageDetailChildMatchesFragment {
            val fragment = StageDetailChildMatchesFragment()
            val args = Bundle()
            args.putString("STAGE_ID", stageId)
            args.putString("SEASON_ARG", season)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stageId = requireArguments().getString("STAGE_ID")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeagueMatchesBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so each onCreateView gets back the same view model instance,
        // whose LiveData initViewModel observes.
        viewModel = ViewModelProvider(this).get(LeagueDetailsMatchesViewModel::class.java)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding!!.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        headerAdapter(
            binding!!.rvLeagueMatches,
            data, R.layout.list_item_league_matches_header,
            "LEAGUE"
        )
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { leagueMatchesList ->
            lifecycleScope.launch {
                leagueMatchesList?.let {
                    // A null or empty result keeps the rows already shown instead of blanking the
                    // list; for example, a refresh that returns zero matches leaves the earlier
                    // matches visible.
                    if (it.size > 0) {
                        data.clear()
                        data.addAll(it)
                        binding?.rvLeagueMatches?.adapter?.notifyDataSetChanged();

                        // Runs only after the adapter has been told about the new rows, so any
                        // saved state is applied to the filled list.
                        if (shouldRestoreAdapterState) {
                            restoreAdapterState()
                        }
                    }
                }
                // Cleared on every emission, including null or empty ones, so a refresh that
                // yields nothing still stops spinning.
                binding!!.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(stageId, season)
    }

    override fun onRefresh() {
        // Shown here and hidden again by the observer in initViewModel once a result arrives.
        binding!!.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName(): String {
        return "league_matches"
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

}
