/*
 * Shows the standings table for one stage and season in a pull-to-refresh list. newInstance stores
 * the stage id and season in the arguments bundle, onCreate reads them back, and callEndpoint
 * passes them to the view model's getData. The LiveData observer clears the data list given to the
 * adapter, refills it with the first table group's ranks and then notifies the adapter. A pull on
 * the swipe layout turns the spinner on and calls swipeRefreshTriggered, and the observer turns it
 * off on every emission.
 */
package com.taltanix.planetcricket.ui.fragment.detail.stage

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
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsStandingsViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class StageDetailChildStandingsFragment : BaseChildFragment<FragmentLeagueStandingsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Both values are required, because onCreate reads them back with !! and a fragment
         * created without these arguments throws there.
         */
        fun newInstance(
            stageId: String,
            season: String
        ): StageDetailChildStandingsFragment {
            val fragment = StageDetailChildStandingsFragment()
            val bundle = Bundle()
            bundle.putString("STAGE_ID", stageId)
            bundle.putString("SEASON_ARG", season)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var stageId: String
    private lateinit var season: String
    private lateinit var viewModel: LeagueDetailsStandingsViewModel

    /**
     * Passed to the adapter in initAdapter; the observer clears and refills this same list object
     * rather than assigning a new one.
     */
    private var data: ArrayList<RanksModel> = arrayListOf()

    override fun getRecyclerView(): RecyclerView = deprecatedBinding.rvStandings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stageId = requireArguments().getString("STAGE_ID")!!
        season = requireArguments().getString("SEASON_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeagueStandingsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view and the observer can attach to it again.
        viewModel = ViewModelProvider(this).get(LeagueDetailsStandingsViewModel::class.java)
        deprecatedBinding.lifecycleOwner = this
        return deprecatedBinding.root
    }

    override fun initViews() {
        super.initViews()

        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false)
        val drawable = ContextCompat.getDrawable(requireContext(),R.drawable.divider_layer_list_complex)
        // getDrawable returns null if the resource cannot be resolved, and the !! turns that into
        // a crash here.
        decoration.setDrawable(drawable!!)

        deprecatedBinding.rvStandings.simpleRecyclerAdapter(
            data,
            R.layout.list_item_standings,
            "LEAGUE_STANDINGS"
        )
        deprecatedBinding.rvStandings.addItemDecoration(decoration)
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                data.clear()
                // Only the first table group is shown; any further groups in the response are
                // dropped, and an empty group list leaves the table empty.
                it.leagueTableGroups.firstOrNull()?.let { group -> data.addAll(group.ranks) }
                // The !! relies on initAdapter having set an adapter on this view before any
                // result is delivered.
                deprecatedBinding.rvStandings.adapter!!.notifyDataSetChanged()
            }
            // This runs even for a null result, so the spinner stops whether or not new rows
            // arrived.
            deprecatedBinding.swipeRefresh.isRefreshing = false
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun callEndpoint() {
        super.callEndpoint()
        // Uses the ids read in onCreate, so this must not run before onCreate.
        viewModel.getData(stageId, season)
    }

    override fun getAnalyticsScreenName(): String {
        return "league_standings"
    }

    override fun onRefresh() {
        // Shows the spinner straight away; the observer hides it again once the view model emits.
        deprecatedBinding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }
}
