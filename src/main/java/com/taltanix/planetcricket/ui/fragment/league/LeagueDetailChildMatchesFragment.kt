/*
 * Shows a league stage's matches for one season as date sections with swipe-to-refresh. The stage
 * id and season come from arguments set by newInstance and go to the view model in callEndpoint.
 * Each published list is grouped by cached start date off the main thread, sorted, and copied into
 * the data list the header adapter was built with. The adapter then redraws and the spinner stops.
 */
package com.taltanix.planetcricket.ui.fragment.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.databinding.FragmentLeagueMatchesBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.viewmodels.LeagueDetailsMatchesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashSet

class LeagueDetailChildMatchesFragment : BaseChildFragment<FragmentLeagueMatchesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    // REQUIRED ARGS
    private lateinit var stageId: String
    private lateinit var season: String

    private lateinit var viewModel: LeagueDetailsMatchesViewModel
    override fun getRecyclerView(): RecyclerView = binding.rvLeagueMatches

    /**
     * Bound to the adapter in initAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val data: ArrayList<MatchesHeaderModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required; the !! throws if the fragment was created without
        // newInstance or with a missing key.
        stageId = requireArguments().getString(STAGE_ID_ARG)!!
        season = requireArguments().getString(SEASON_ARG)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentLeagueMatchesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(LeagueDetailsMatchesViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        headerAdapter(
            binding.rvLeagueMatches,
            data,
            R.layout.list_item_league_matches_header,
            "LEAGUE"
        )
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { leagueMatchesModelList: ArrayList<MatchesModel>? ->
            lifecycleScope.launch {
                // A null or empty result leaves the previous sections on screen and only stops the
                // spinner.
                if (leagueMatchesModelList != null && leagueMatchesModelList.size > 0) {

                    // Grouping and sorting run on Dispatchers.Default; the launch body returns to
                    // the lifecycle scope's main dispatcher before data and the adapter are
                    // touched.
                    val grouped = withContext(Dispatchers.Default) {
                        try {
                            groupMatchesByDate(leagueMatchesModelList).sortedBy { it.startDate }
                        } catch (exception: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            null
                        }
                    }
                    data.clear()
                    if (grouped != null) data.addAll(grouped)

                    binding.rvLeagueMatches.adapter!!.notifyDataSetChanged()

                    if (shouldRestoreAdapterState) {
                        restoreAdapterState()
                    }

                    binding.swipeRefresh.isRefreshing = false
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()

        viewModel.getData(stageId, season)
    }

    override fun onRefresh() {
        // Sets the spinner itself, then lets the base class decide how to reload; the observer
        // turns it off when a result arrives.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName(): String {
        return "league_matches"
    }

    /**
     * Private methods
     */

    private fun groupMatchesByDate(matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        val groupedMatches = ArrayList<MatchesHeaderModel>()
        val uniqueDates = HashSet<String?>()

        // Step 1: Keep the first match of each cached start date
        val uniqueDatesList = ArrayList<MatchesModel>()
        for (match in matchesData) {
            // HashSet.add returns false for a date already seen, so matches A(d1), B(d2), C(d1)
            // give [A, B]; a null date also counts as one key.
            if (uniqueDates.add(match.cachedFormattedStart)) {
                uniqueDatesList.add(match)
            }
        }

        // Step 2: Group matches by cached start date
        for (match in uniqueDatesList) {
            // Scans the whole input once per unique date, so with [A, B] the groups become d1: [A,
            // C] and d2: [B], in input order.
            val matchesModelArrayList = matchesData.filter {
                match.cachedFormattedStart == it.cachedFormattedStart
            } as ArrayList<MatchesModel>
            // Stage id, name and type come from the first match of that date, so matches of other
            // stages on that date fall under it.
            groupedMatches.add(
                MatchesHeaderModel(
                    match.stage.id,
                    match.stage.name,
                    match.cachedFormattedStart,
                    0,
                    "",
                    match.mType,
                    matchesModelArrayList
                )
            )
        }

        return groupedMatches
    }

    /**
     * Companion object
     */

    companion object {

        private const val STAGE_ID_ARG = "STAGE_ID_ARG"
        private const val SEASON_ARG = "SEASON_ARG"

        fun newInstance(stageId: String, season: String): LeagueDetailChildMatchesFragment {
            val fragment = LeagueDetailChildMatchesFragment()

            fragment.arguments = Bundle().apply {
                putString(STAGE_ID_ARG, stageId)
                putString(SEASON_ARG, season)
            }

            return fragment
        }
    }
}
