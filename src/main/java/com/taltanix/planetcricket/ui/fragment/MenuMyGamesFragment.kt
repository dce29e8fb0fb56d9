/*
 * Shows the user's favourite matches grouped by stage, with pull-to-refresh and an ad banner,
 * switching among three views: the list, a no-matches message and a no-internet message.
 * callEndpoint decides from connectivity and the favourites list whether to ask MyGamesViewModel
 * for data. The observer set in initViewModel then fills myMatches and picks the view from the
 * result. A pull or an OnFavouriteMatchChanged event leads back to a reload, and each path that
 * finishes stops the refresh spinner.
 */
package com.taltanix.planetcricket.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.databinding.FragmentMyGamesBinding
import com.taltanix.planetcricket.io.viewmodel.MyGamesViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.getMatchFavouriteList
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.showAdsBanner as showBannerAds
import com.taltanix.planetcricket.utils.visible
import com.mivenix.favourites.model.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.utils.NetworkUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenuMyGamesFragment : BaseChildFragment<FragmentMyGamesBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed to headerAdapter once and then refilled in place, which is why it is a val and the
     * observer calls notifyDataSetChanged.
     */
    private val myMatches = ArrayList<MatchesHeaderModel>()
    private lateinit var viewModel: MyGamesViewModel

    /**
     * Returns null; the swipe layout is wired here instead, with initViews registering this
     * fragment as its listener.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyGamesBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(MyGamesViewModel::class.java)
        binding!!.setLifecycleOwner(this)

        return binding!!.root
    }

    override fun initViews() {
        super.initViews()

        binding!!.swipeRefresh.setOnRefreshListener(this)
        showAdsBanner()
    }

    override fun initAdapter() {
        headerAdapter(binding!!.recyclerView, myMatches, R.layout.list_item_matches_header, "MY_GAMES")
    }

    override fun initViewModel() {
        // A null value is shown as no internet, an empty list as no matches, and anything else is
        // grouped by stage and listed.
        viewModel.mutableLiveData.observe(viewLifecycleOwner,
            Observer {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        myMatches.clear()
                        myMatches.addAll(viewModel.groupMatchesByStage(requireContext(), it))
                        // The adapter must be notified because myMatches was changed in place
                        // rather than replaced.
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

                // Reached on every branch, so a refresh started by onRefresh ends once the view
                // model posts a value.
                binding!!.swipeRefresh.isRefreshing = false
            })
    }

    override fun callEndpoint() {
        super.callEndpoint()

        if (NetworkUtils.isConnected()) {
            // An empty favourites list shows no matches without calling the view model, so the
            // spinner is stopped here rather than by the observer.
            if (getMatchFavouriteList().isEmpty()) {
                binding!!.recyclerView.gone()
                binding!!.noMatches.visible()
                binding!!.noInternet.gone()
                binding!!.swipeRefresh.isRefreshing = false
            } else {
                viewModel.getFavouriteMatches(getMatchFavouriteList())
            }
        } else {
            // Offline, no request is made; the no-internet view is shown and the spinner stopped
            // directly.
            binding!!.recyclerView.gone()
            binding!!.noMatches.gone()
            binding!!.noInternet.visible()
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Shows the spinner before the reload, since the observer or callEndpoint is what turns it
        // off.
        binding!!.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun showAdsBanner() {
        showBannerAds(
            resources.displayMetrics,
            binding?.compBanner?.bannerWebView!!,
            requireActivity().getAppTheme()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteMatchChanged(onFavouriteMatchChanged: OnFavouriteMatchChanged) {
        callEndpoint()
    }

    override fun getAnalyticsScreenName(): String {
        return "main_my_games"
    }
}
