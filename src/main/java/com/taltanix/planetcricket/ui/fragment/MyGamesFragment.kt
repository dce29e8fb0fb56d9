/*
 * Shows the user's favourited matches in a swipe-refreshable list grouped by stage, with separate
 * no-matches and no-internet views. callEndpoint checks connectivity and the shared
 * matchFavouriteList, then either asks MyGamesViewModel to fetch the matches or switches straight
 * to the empty or offline view. The LiveData observer set up in initViewModel turns each result
 * into the list, empty or offline state and stops the refresh spinner. A favourite-change event
 * reruns the same fetch.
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
import com.taltanix.planetcricket.databinding.FragmentMyGamesBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.matchFavouriteList
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.viewmodels.MyGamesViewModel
import com.mivenix.favourites.model.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.utils.NetworkUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyGamesFragment : BaseChildFragment<FragmentMyGamesBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handed to the header adapter in initAdapter, so results are cleared and refilled into this
     * same list rather than assigned as a new one.
     */
    private var myMatches: ArrayList<MatchesHeaderModel> = ArrayList()
    private lateinit var viewModel: MyGamesViewModel
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefresh
    override fun getAnalyticsScreenName(): String = "main_my_games"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(FragmentMyGamesBinding.inflate(inflater, container, false))
        viewModel = ViewModelProvider(this).get(MyGamesViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader(javaClass.simpleName)
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        binding.recyclerView.headerAdapter(myMatches, R.layout.list_item_matches_header, "MY_GAMES")
    }

    override fun initViewModel() {
        // A null result shows the no-internet view, an empty list shows no-matches, and anything
        // else fills the list; every branch ends by stopping the spinner.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { arrayList ->
            if (arrayList != null) {
                if (arrayList.isNotEmpty()) {
                    myMatches.clear()
                    // The flat match list is regrouped into stage header models before display.
                    myMatches.addAll(viewModel.groupMatchesByStage(requireContext(), arrayList))
                    // Relies on initAdapter having set the adapter before any result arrives,
                    // since `!!` throws otherwise.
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
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        if (NetworkUtils.isConnected()) {
            // With no favourites nothing is fetched, so no LiveData result will come to stop the
            // spinner, and this branch stops it itself.
            if (matchFavouriteList.isNotEmpty()) {
                viewModel.getFavouriteMatches(matchFavouriteList)
            } else {
                binding.recyclerView.gone()
                binding.noMatches.visible()
                binding.noInternet.gone()
                binding.swipeRefresh.isRefreshing = false
            }
        } else {
            // Offline case: no request is made, so the spinner is stopped here too.
            binding.recyclerView.gone()
            binding.noMatches.gone()
            binding.noInternet.visible()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    // Swipe to refresh
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    /**
     * Delivered on the main thread, so callEndpoint can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteMatchChanged(onFavouriteMatchChanged: OnFavouriteMatchChanged?) {
        callEndpoint()
    }
}
