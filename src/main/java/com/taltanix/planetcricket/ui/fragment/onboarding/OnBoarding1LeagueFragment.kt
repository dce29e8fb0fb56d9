/*
 * Shows the onboarding list of leagues in a swipe-to-refresh RecyclerView, fed by
 * OnBoarding1LeaguesViewModel. initViewModel creates the view model and observes its LiveData, and
 * callEndpoint asks it to load. Every non-null result replaces the adapter's items and cancels the
 * auto refresh. The skip button leaves onboarding for the matches menu.
 */
package com.taltanix.planetcricket.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.databinding.FragmentOnboardingBinding
import com.taltanix.planetcricket.io.viewmodel.OnBoarding1LeaguesViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.OnBoarding1LeaguesAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.wrapper.NavigationWrapper

class OnBoarding1LeagueFragment : BaseChildFragment<FragmentOnboardingBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both accessors return null until onCreateView has set the binding, and they reach the views
     * through the included compSwipe layout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding?.compSwipe?.swipeRefresh

    override fun getRecyclerView(): RecyclerView? = binding?.compSwipe?.recyclerView

    private var viewModel: OnBoarding1LeaguesViewModel? = null
    private var adapter: OnBoarding1LeaguesAdapter = OnBoarding1LeaguesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()

        binding?.buttonSkip?.setOnClickListener { NavigationWrapper.showMenuMatches() }
    }

    override fun initAdapter() {
        getRecyclerView()?.adapter = adapter
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(OnBoarding1LeaguesViewModel::class.java)

        // The observer is bound to the view's lifecycle, so it stops receiving once the view is
        // destroyed.
        viewModel?.mutableLiveData?.observe(viewLifecycleOwner, {
            if (it != null) {
                adapter.setItems(it)
                cancelAutoRefresh()
            }

            // This runs for null results too, so the spinner stops even when no items arrive.
            binding!!.compSwipe.swipeRefresh.isRefreshing = false
        })
    }

    override fun callEndpoint() {
        super.callEndpoint()

        // Does nothing if initViewModel has not yet set the view model.
        viewModel?.getData()
    }

    override fun onRefresh() {
        binding!!.compSwipe.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun getAnalyticsScreenName() = "onboarding_1_leagues"
}
