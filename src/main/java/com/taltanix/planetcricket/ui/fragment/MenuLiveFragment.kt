/*
 * Shows in-play matches grouped by stage in a list, with separate views for no matches and no
 * connection, and a banner ad. onCreateView inflates the view and creates the view model, and the
 * overridden init and endpoint hooks attach a header adapter to liveMatches, observe the view
 * model's live data and request data with getData. Each emission either refills liveMatches and
 * redraws the list or swaps in one of the empty-state views, and always ends the pull-to-refresh
 * spinner. A pull hands off to the base class through swipeRefreshTriggered.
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
import com.taltanix.planetcricket.io.viewmodel.InPlayViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.showAdsBanner
import com.taltanix.planetcricket.utils.visible

class MenuLiveFragment : BaseChildFragment<FragmentInPlayBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView; every hook that touches it must run after that, or the lateinit
     * access throws.
     */
    private lateinit var viewModel: InPlayViewModel

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * The observer clears and refills this list in place rather than replacing it, then calls
     * notifyDataSetChanged on the adapter built from it.
     */
    private val liveMatches = ArrayList<MatchesHeaderModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInPlayBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[InPlayViewModel::class.java]
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding!!.swipeRefresh.setOnRefreshListener(this)
        showAdsBanner()
    }

    override fun initAdapter() {
        headerAdapter(
            binding!!.recyclerView,
            liveMatches,
            R.layout.list_item_matches_header,
            "IN_PLAY"
        )
    }

    override fun initViewModel() {
        // A null value is shown as no connection, an empty list as no matches, and anything else
        // is grouped by stage and shown, so exactly one of the three views is visible after each
        // emission.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { matches ->
            if (matches != null) {
                if (matches.isEmpty().not()) {
                    liveMatches.clear()
                    liveMatches.addAll(viewModel.groupMatchesByStage(requireContext(), matches))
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

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData()
    }

    override fun onRefresh() {
        // Shows the spinner before handing off; the observer turns it off when the next emission
        // arrives.
        binding!!.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun showAdsBanner() {
        showAdsBanner(
            resources.displayMetrics,
            binding!!.compBanner.bannerWebView,
            requireActivity().getAppTheme()
        )
    }

    override fun getAnalyticsScreenName(): String = "main_in_play"
}
