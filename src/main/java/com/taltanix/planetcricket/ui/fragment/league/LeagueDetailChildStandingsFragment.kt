/*
 * Shows the standings table of a league stage for one season, with swipe-to-refresh. Arguments
 * from newInstance give the stage id and season that callEndpoint hands to the view model. Each
 * model it publishes replaces the contents of the single data list the adapter was built with,
 * using only the ranks of its first table group. The refresh spinner is turned off after every
 * publication, including a null one.
 */
package com.taltanix.planetcricket.ui.fragment.league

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
import com.taltanix.planetcricket.databinding.FragmentLeagueStandingsBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.viewmodels.LeagueDetailsStandingsViewModel
import java.util.ArrayList

class LeagueDetailChildStandingsFragment : BaseChildFragment<FragmentLeagueStandingsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    // REQUIRED ARGS
    private lateinit var stageId: String
    private lateinit var season: String

    private lateinit var viewModel: LeagueDetailsStandingsViewModel
    override fun getRecyclerView(): RecyclerView = binding.rvStandings

    /**
     * Bound to the adapter in initAdapter and refilled in place by the observer, never replaced.
     */
    private val data: ArrayList<RanksModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required; the !! throws if either key is absent from the arguments
        // bundle.
        stageId = requireArguments().getString(STAGE_ID_ARG)!!
        season = requireArguments().getString(SEASON_ARG)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentLeagueStandingsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(LeagueDetailsStandingsViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        val linearDividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
            false
        )
        val dividerDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_layer_list
        )
        // Throws if the divider drawable cannot be loaded.
        linearDividerItemDecoration.setDrawable(dividerDrawable!!)

        simpleRecyclerAdapter(
            binding.rvStandings,
            data,
            R.layout.list_item_standings,
            "LEAGUE_STANDINGS"
        )
        binding.rvStandings.addItemDecoration(linearDividerItemDecoration)
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { leagueStandingsModel ->
            if (leagueStandingsModel != null) {
                data.clear()
                // Only the first table group is shown; an empty leagueTableGroups leaves it empty.
                leagueStandingsModel.leagueTableGroups.firstOrNull()?.let { data.addAll(it.ranks) }

                binding.rvStandings.adapter!!.notifyDataSetChanged()
            }

            // Runs for null and non-null results alike, so a load that publishes null still ends
            // the refresh.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()

        viewModel.getData(stageId, season)
    }

    override fun onRefresh() {
        // Shows the spinner immediately; the observer hides it when the next result is published.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName(): String {
        return "league_standings"
    }

    /**
     * Companion object
     */

    companion object {

        private const val STAGE_ID_ARG = "STAGE_ID_ARG"
        private const val SEASON_ARG = "SEASON_ARG"

        /**
         * Factory that stores both required arguments under the private keys read back in
         * onCreate.
         */
        fun newInstance(stageId: String, season: String): LeagueDetailChildStandingsFragment {
            val fragment = LeagueDetailChildStandingsFragment()

            fragment.arguments = Bundle().apply {
                putString(STAGE_ID_ARG, stageId)
                putString(SEASON_ARG, season)
            }

            return fragment
        }
    }
}
