/*
 * Lists media and social posts for one player, with a no-data message, pull-to-refresh and scroll
 * tracking. The player id comes from the "PLAYER_ID_ARG" argument and is sent to
 * MediaSocialViewModel by callEndpoint. The view model's LiveData pushes a new list into items,
 * and setViews either hands that list to the adapter or swaps the list view for the no-data view.
 * While the user scrolls, the range of completely visible items is reported back to the view
 * model, tagged as PLAYER_DETAIL.
 */
package com.taltanix.planetcricket.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.enum_.MediaSocialType
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.MediaSocialViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class PlayerDetailChildSocialFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private var adapter: SharedMediaSocialRecyclerAdapter? = null
    private var items: ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem> = ArrayList()
    private lateinit var playerId: String
    var viewModel: MediaSocialViewModel? = null

    companion object {
        fun newInstance(playerId: String): PlayerDetailChildSocialFragment {
            val args = Bundle()
            args.putString("PLAYER_ID_ARG", playerId)
            val f = PlayerDetailChildSocialFragment()
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws unless the fragment was created through newInstance or given a bundle that
        // holds this key.
        playerId =  requireArguments().getString("PLAYER_ID_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type_recyclerview_top, container, false)
        // Any LiveData bound in the layout needs a lifecycle owner before it will update the
        // views.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding?.refresh?.setOnRefreshListener(this)
        binding?.noData?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news) }
        binding?.noData?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_media_social_at_the_moment)) }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refresh
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        // The adapter is built around the initial empty list. The observer later points items at a
        // new list instead of filling this one, so updates reach the adapter only through setItems
        // in setViews.
        adapter = setRecyclerView(binding!!.recyclerView, SharedMediaSocialRecyclerAdapter(items)) as SharedMediaSocialRecyclerAdapter?
        binding?.recyclerView?.layoutManager = linearLayoutManager
        // Reports the fully visible item range to the view model while scrolling
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both positions are RecyclerView.NO_POSITION (-1) when no item is fully visible,
                // for example on an empty list, and they are passed on unchanged.
                val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                viewModel?.setPosition(firstPosition, lastPosition, MediaSocialType.PLAYER_DETAIL)
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
        viewModel?.getData()?.observe(viewLifecycleOwner) {
            // This points the field at the emitted list instead of copying into the existing one.
            items = it
            setViews()
        }
    }

    override fun setViews() {
        // When the fragment is not ready, the new list stays in items and nothing on screen
        // changes, including the refresh spinner.
        if (!isReady()) {
            return
        }
        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(items)
        } else {
            // An empty list hides the recycler and shows the no-data message, and the adapter
            // keeps whatever items it had before.
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // viewModel is nullable, so a call made before initViewModel does nothing instead of
        // throwing.
        viewModel?.callPlayerLatestDetailEndpoint(playerId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // A swipe goes straight to callEndpoint, and the spinner set just above is cleared in
        // setViews once new data arrives.
        callEndpoint()
    }

    override fun getAnalyticsScreenName(): String {
        return "player_social"
    }
}
