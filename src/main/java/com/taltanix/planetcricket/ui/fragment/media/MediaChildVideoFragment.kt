/*
 * Shows a vertical list of media videos from a view model, with pull-to-refresh and a no-data
 * message. initViewModel observes the view model's data, and setViews shows either the list or the
 * empty message and stops the spinner. A swipe calls onRefresh, which calls callEndpoint to
 * request the latest videos, and the reply comes back through that observer. Scrolling sends the
 * range of fully visible rows to the view model.
 */
package com.taltanix.planetcricket.ui.fragment.media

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
import com.taltanix.planetcricket.data.enum_.MediaVideoType
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.planetcricket.io.viewmodel.MediaVideoViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaVideoRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class MediaChildVideoFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until initViewModel; calls made before that are skipped by the safe-call operators.
     */
    var viewModel: MediaVideoViewModel? = null
    /**
     * Assigned in initAdapter from what setRecyclerView returns.
     */
    private var adapter: SharedMediaVideoRecyclerAdapter? = null

    /**
     * Unlike the social fragment, this list is not given to the adapter's constructor; the adapter
     * receives rows only through setItems.
     */
    private var items = arrayListOf<SharedMediaVideoRecyclerAdapter.AdapterItem>()

    override fun getAnalyticsScreenName(): String {
        return "main_videos"
    }

    /**
     * Null here; initViews attaches the refresh listener to binding.refresh directly.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // initAdapter reads this binding with !!, so it requires this inflation to have happened
        // first.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_type_recyclerview_center,
            container,
            false
        )
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()

        binding?.refresh?.setOnRefreshListener(this)
        // Sets the empty-state icon and text.
        binding?.noData?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news) }
        binding?.noData?.let {
            TextViewUtils.setCustomText(it, getString(R.string.there_are_no_media_videos_at_the_moment))
        }
    }

    override fun initAdapter() {
        val manager = LinearLayoutManager(context)

        // The nullable cast means a null result leaves adapter null, and setItems is then skipped.
        adapter = setRecyclerView(binding!!.recyclerView, 
            SharedMediaVideoRecyclerAdapter()
        ) as SharedMediaVideoRecyclerAdapter?

        binding?.recyclerView?.layoutManager = manager

        // Reports the completely visible item range to the view model
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These calls return -1 when no row is fully visible, for example when one row is
                // taller than the list; that -1 is forwarded as it is. With rows 0 to 2 fully
                // shown, the call is setPosition(0, 2, MENU_VIDEOS).
                val firstVisible: Int = manager.findFirstCompletelyVisibleItemPosition()
                val lastVisible: Int = manager.findLastCompletelyVisibleItemPosition()
                viewModel?.setPosition(
                    firstVisible,
                    lastVisible,
                    MediaVideoType.MENU_VIDEOS
                )
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // The fragment owns the model; the observer below follows the view's lifecycle, so it
        // stops when the view is destroyed.
        viewModel = ViewModelProvider(this)[MediaVideoViewModel::class.java]
        viewModel?.data?.observe(
            viewLifecycleOwner
        ) {
            // The reference is swapped; the adapter sees the new list only if setViews passes
            // isReady.
            items = it
            setViews()
        }
    }

    override fun setViews() {
        // When this returns early, the spinner keeps running and the new items wait in the field.
        if (!isReady())
            return

        // An empty list hides the RecyclerView but leaves the adapter's previous rows in place.
        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
        // Clears the spinner in both branches.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The response comes back through the observed data, not as a return value.
        viewModel?.callVideosLatestEndpoint()
    }

    override fun onRefresh() {
        // The spinner remains until a later setViews call passes the isReady check.
        binding?.refresh?.isRefreshing = true
        callEndpoint()
    }
}
