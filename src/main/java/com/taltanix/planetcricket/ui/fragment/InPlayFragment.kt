/*
 * Shows live ("in play") matches in a list that switches between three states: the match list, a
 * no-matches message and a no-internet message. callEndpoint asks the view model for data, and the
 * observer in initViewModel reacts to each emission. A non-empty result is grouped by stage into
 * liveMatches, which is the list handed to the header adapter, and the adapter is then told to
 * redraw. Pull-to-refresh turns the spinner on, and every emission turns it off again.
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
import com.taltanix.planetcricket.databinding.FragmentInPlayBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.viewmodels.InPlayViewModel

class InPlayFragment :
    BaseChildFragment<FragmentInPlayBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var viewModel: InPlayViewModel

    /**
     * Kept as one instance and refilled in place, so the list passed to headerAdapter in
     * initAdapter is the one that changes before notifyDataSetChanged.
     */
    private var liveMatches: ArrayList<MatchesHeaderModel> = ArrayList()

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefresh

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        viewDataBinding = FragmentInPlayBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(InPlayViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader(this@InPlayFragment.javaClass.simpleName)
        binding.swipeRefresh.setOnRefreshListener(this)
        showAdsBanner()
    }

    override fun initAdapter() {
        binding.recyclerView.headerAdapter(
            liveMatches,
            R.layout.list_item_matches_header,
            "IN_PLAY"
        )
    }

    override fun initViewModel() {
        // Null is treated as a failed load (no-internet view), an empty list as no matches, and
        // anything else as data; for example, an empty list hides the recycler and shows only
        // noMatches.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    liveMatches.clear()
                    liveMatches.addAll(viewModel.groupMatchesByStage(requireContext(), it))
                    // The !! assumes the adapter from initAdapter is already attached when the
                    // first emission arrives, and it throws if none is set.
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
            // Runs after every branch, including the null case, so a refresh spinner never stays
            // on after a response.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        // The base-class work runs before the fetch is started.
        super.callEndpoint()
        viewModel.getData()
    }

    override fun onRefresh() {
        // The spinner is set explicitly before handing off to the base class's
        // swipeRefreshTriggered.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun showAdsBanner() {
        com.taltanix.planetcricket.utils.showAdsBanner(
            displayMetrics = resources.displayMetrics,
            bannerWebview = binding.bannerWebview,
            currentTheme = getAppTheme(requireActivity())
        )
    }

    override fun getAnalyticsScreenName(): String {
        return "main_in_play"
    }
}
