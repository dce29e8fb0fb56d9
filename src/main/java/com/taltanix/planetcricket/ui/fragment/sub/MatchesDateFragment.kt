/*
 * Lists the matches of one calendar day, grouped under stage headers. initAdapter turns the day
 * from the DATE_ARG argument into a start and an end timestamp, and callEndpoint passes them to
 * MatchesFragmentViewModel.getData. initAdapter therefore has to run first, or the initial blank
 * values are sent. The view model groups the results, they are copied into the matches list bound
 * by headerAdapter, and the adapter is told to redraw.
 */
package com.taltanix.planetcricket.ui.fragment.sub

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
import com.taltanix.planetcricket.io.viewmodel.MatchesFragmentViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DateUtils
import com.taltanix.planetcricket.utils.headerAdapter

class MatchesDateFragment : BaseChildFragment<FragmentMatchesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun getRecyclerView(): RecyclerView = deprecatedBinding.recyclerView

    private lateinit var date: String

    private lateinit var viewModel: MatchesFragmentViewModel

    /**
     * The observer mutates this list in place rather than replacing it, after headerAdapter has
     * been given this same list.
     */
    private var matches: ArrayList<MatchesHeaderModel> = ArrayList()

    private var dateFrom = ""
    private var dateTo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the arguments bundle or the DATE_ARG string is missing.
        date = requireArguments().getString("DATE_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchesBinding.inflate(inflater, container, false)
        // Created here so the lateinit property is set before initViewModel and callEndpoint read
        // it.
        viewModel = ViewModelProvider(this).get(MatchesFragmentViewModel::class.java)
        deprecatedBinding.lifecycleOwner = this
        return deprecatedBinding.root
    }

    override fun initViews() {
        super.initViews()

        (activity as MainActivity).changeHeader(this@MatchesDateFragment.javaClass.simpleName)

        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // For a day D the bounds are DT00:00:00 and DT23:59:59, the first and last second of that
        // day, before DateUtils.getUtcDate rewrites each one.
        dateFrom = "${date}T00:00:00"
        dateTo = "${date}T23:59:59"

        dateFrom = DateUtils.getUtcDate(dateFrom)
        dateTo = DateUtils.getUtcDate(dateTo)

        val recyclerView: RecyclerView = deprecatedBinding.recyclerView
        headerAdapter(recyclerView, matches, R.layout.list_item_matches_header, "CALENDAR")
    }

    override fun initViewModel() {
        view?.apply {
            // If view is null, no observer is registered. Null or empty results keep the previous
            // matches on screen, but the spinner is cleared either way.
            viewModel.mutableLiveData.observe(viewLifecycleOwner, {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        matches.clear()
                        matches.addAll(viewModel.groupMatchesByStage(requireContext(), it))
                        deprecatedBinding.recyclerView.adapter!!.notifyDataSetChanged()
                    }
                }
                deprecatedBinding.swipeRefresh.isRefreshing = false
            })
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()

        viewModel.getData(dateFrom, dateTo)
    }

    override fun onRefresh() {
        deprecatedBinding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName() = "matches_from_calendar"
}
