/*
 * Shows the matches for a single day in a list with pull-to-refresh, taking that day from the
 * arguments that newInstance stores. initAdapter turns the day into a start and end bound and
 * binds the list to the shared matches collection. callEndpoint asks the view model for matches
 * between those bounds, so initAdapter must have run first, or the lateinit bounds throw. The
 * observer then regroups the result by stage and switches between the list, a no-matches view and
 * a no-internet view.
 */
package com.taltanix.planetcricket.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.databinding.FragmentMatchesBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.getUtcDate
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.viewmodels.MatchesFragmentViewModel

class MatchesChildFragment : BaseChildFragment<FragmentMatchesBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefresh

    /**
     * The adapter made in initAdapter holds this same list, so the observer refills it in place
     * rather than replacing it.
     */
    private val matches = ArrayList<MatchesHeaderModel>()

    private lateinit var dateFrom: String
    private lateinit var dateTo: String
    private lateinit var viewModel: MatchesFragmentViewModel
    private lateinit var date: String

    companion object {
        fun newInstance(date: String): MatchesChildFragment =
            MatchesChildFragment().apply {
                arguments = Bundle().apply {
                    putString("DATE_ARG", date)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance puts DATE_ARG, so creating the fragment any other way makes the !!
        // throw here.
        date = requireArguments().getString("DATE_ARG")!!
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMatchesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MatchesFragmentViewModel::class.java]
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity)
            .changeHeader(javaClass.simpleName)
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // The bounds cover the whole day: a day D gives DT00:00:00 to DT23:59:59, and each bound
        // then goes through getUtcDate before it is sent.
        dateFrom = "${date}T00:00:00"
        dateTo = "${date}T23:59:59"
        dateFrom = getUtcDate(dateFrom)
        dateTo = getUtcDate(dateTo)
        binding.recyclerView.headerAdapter(
            matches,
            R.layout.list_item_matches_header,
            "WEEKLY"
        )
    }

    override fun initViewModel() {
        // viewLifecycleOwner throws when there is no view, so without a view the observer is not
        // registered.
        if (view != null)
            viewModel.mutableLiveData.observe(viewLifecycleOwner) {
                // Null and empty mean different things here: null shows the no-internet view, and
                // an empty list shows the no-matches view.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        matches.clear()
                        matches.addAll(viewModel.groupMatchesByStage(requireContext(), it))
                        // The adapter was attached by headerAdapter in initAdapter, which the !!
                        // depends on.
                        binding.recyclerView.adapter!!.notifyDataSetChanged()
                        binding.recyclerView.visible()
                        binding.noMatches.gone()
                        binding.noInternet.gone()
                    } else {
                        binding.recyclerView.gone()
                        binding.noMatches.visible()
                        binding.noInternet.gone()
                    }
                } else {
                    binding.recyclerView.gone()
                    binding.noMatches.gone()
                    binding.noInternet.visible()
                }
                // The spinner is cleared in all three branches, so both a refresh and the first
                // load end it.
                binding.swipeRefresh.isRefreshing = false
            }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // This reads the bounds that initAdapter computed.
        viewModel.getData(dateFrom, dateTo)
    }

    override fun onRefresh() {
        // The spinner stays on until the observer receives the next result and clears it.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }
}
