/*
 * Shows a player's videos in a refreshable list backed by MediaVideoViewModel. initViewModel
 * subscribes to the view model's data, and each emission replaces items and calls setViews, which
 * shows either the list or the no-data text and stops the refresh spinner. callEndpoint, also run
 * on pull-to-refresh, requests videos for the playerId read from the arguments in onCreate. While
 * scrolling, the fully visible range is passed to the view model.
 */
package com.taltanix.planetcricket.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.enum_.MediaVideoType
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.MediaVideoViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaVideoRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomDrawableTop
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomText

/**
 * Fragment that shows videos of the selected player
 */
class PlayerDetailChildVideosFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The playerId is stored under "PLAYER_ID_ARG", the key onCreate reads with !!, so a
         * fragment created without this factory throws when it is created.
         */
        fun newInstance(playerId: String) =
            PlayerDetailChildVideosFragment().apply {
                arguments = Bundle().apply {
                    putString("PLAYER_ID_ARG", playerId)
                }
            }
    }

    private var adapter: SharedMediaVideoRecyclerAdapter? = null
    /**
     * Starts empty and is replaced on each data emission, so calling setViews before the first
     * emission shows the no-data text.
     */
    private var items: ArrayList<SharedMediaVideoRecyclerAdapter.AdapterItem> = arrayListOf()
    var viewModel: MediaVideoViewModel? = null
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refresh
    }

    override fun getRecyclerView(): RecyclerView ?{
        return binding?.recyclerView
    }


    private lateinit var playerId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerId = requireArguments().getString("PLAYER_ID_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentTypeRecyclerviewTopBinding>(inflater, R.layout.fragment_type_recyclerview_top, container, false).apply {
            lifecycleOwner = this@PlayerDetailChildVideosFragment
        }
        return binding!!.root
    }


    override fun initViews() {
        super.initViews()
        binding?.refresh?.setOnRefreshListener(this)
        binding?.noData?.setCustomDrawableTop(R.drawable.ic_menu_news)
        binding?.noData?.setCustomText(getString(R.string.there_are_no_media_videos_at_the_moment))
    }

    override fun initAdapter() {
        val layoutManager = LinearLayoutManager(context)
        // The cast assumes setRecyclerView returns the adapter instance it was given.
        adapter = setRecyclerView(binding!!.recyclerView,SharedMediaVideoRecyclerAdapter()) as SharedMediaVideoRecyclerAdapter
        binding?.recyclerView?.layoutManager = layoutManager
        // Reports the fully visible range so the view model can track which video is on screen
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Either position can be RecyclerView.NO_POSITION (-1) when no item is fully
                // visible, for example when a single video is taller than the list, and is passed
                // on unchanged.
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                viewModel?.setPosition(firstVisibleItemPosition, lastVisibleItemPosition, MediaVideoType.PLAYER_DETAIL)
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this).get(MediaVideoViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // setViews is not called on a released binding.
        viewModel?.data?.observe(viewLifecycleOwner, Observer {
            items = it
            setViews()
        })
    }

    override fun setViews() {
        // When isReady() is false nothing is drawn, but items still holds the data, so a later
        // setViews call can show it.
        if (!isReady()) return

        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            // The adapter is only given non-empty lists, so after an empty emission it keeps its
            // old items while the list is hidden.
            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }

        // Runs in both branches, ending the spinner that onRefresh turned on.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel?.callPlayerLatestDetailEndpoint(playerId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        callEndpoint()
    }

    override fun getAnalyticsScreenName(): String = "player_videos"
}
