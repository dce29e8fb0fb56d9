/*
 * Shows one day's matches grouped by stage, for a date passed in through newInstance. initAdapter
 * turns the date read in onCreate into a whole-day start and end, and callEndpoint passes that
 * pair to the view model's getData, so initAdapter must have run before callEndpoint. Results
 * arrive through the observer set in initViewModel, which refills the matches list or switches to
 * the no-matches or no-connection view, and always stops the refresh spinner.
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
import com.taltanix.planetcricket.io.viewmodel.MatchesFragmentViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DateUtils
import com.taltanix.planetcricket.utils.headerAdapter
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

class MenuMatchesChildFragment : BaseChildFragment<FragmentMatchesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: MatchesFragmentViewModel
    /**
     * Set from the DATE_ARG argument in onCreate; the !! there throws if the fragment was built
     * without newInstance or with a null date.
     */
    private lateinit var date: String
    /**
     * Both fields hold the converted day bounds once initAdapter has run, and only callEndpoint
     * reads them.
     */
    private lateinit var dateFrom: String
    private lateinit var dateTo: String

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null
    private val matches = ArrayList<MatchesHeaderModel>()

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = requireArguments().getString("DATE_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MatchesFragmentViewModel::class.java]
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader(MenuMatchesParentFragment::class.java.simpleName)
        binding!!.swipeRefresh.setOnRefreshListener(this)

    }

    override fun initAdapter() {
        // Whole-day range of the selected date, converted to UTC
        dateFrom = "${date}T00:00:00"
        dateTo = "${date}T23:59:59"
        dateFrom = DateUtils.getUtcDate(dateFrom)
        dateTo = DateUtils.getUtcDate(dateTo)

        headerAdapter(
            binding!!.recyclerView,
            matches,
            R.layout.list_item_matches_header,
            "WEEKLY"
        )
    }

    override fun initViewModel() {
        // viewLifecycleOwner throws when there is no view, so in that case no observer is
        // registered and no result is ever shown.
        if (view != null) {
            // The lambda parameter shadows the field, which is why the list below is reached as
            // this.matches.
            viewModel.mutableLiveData.observe(viewLifecycleOwner) { matches ->
                if (matches != null) {
                    if (matches.isEmpty().not()) {
                        this.matches.clear()
                        this.matches.addAll(viewModel.groupMatchesByStage(requireContext(), matches))
                        binding!!.recyclerView.adapter!!.notifyDataSetChanged()
                        binding!!.recyclerView.visible()
                        binding!!.noMatches.gone()
                        binding!!.noInternet.gone()
                    } else {
                        binding!!.recyclerView.gone()
                        binding!!.noMatches.visible()
                        binding!!.noInternet.gone()
                    }
                } else {
                    binding!!.recyclerView.gone()
                    binding!!.noMatches.gone()
                    binding!!.noInternet.visible()
                }
                binding!!.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(dateFrom, dateTo)
    }

    override fun onRefresh() {
        binding!!.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    companion object {
        fun newInstance(
            date: String
        ) =
            MenuMatchesChildFragment().apply {
                // This key must match the one read in onCreate.
                arguments = Bundle().apply {
                    putString("DATE_ARG", date)
                }
            }
    }
}
