/*
 * Shows a vertical list of social media items that come from a view model, with pull-to-refresh
 * and a message for when there is no data. The view model is created in initViewModel. Each list
 * its live data emits goes through setViews, which shows either the list or the empty message and
 * stops the refresh spinner. A swipe calls onRefresh, which calls callEndpoint to ask the view
 * model for the latest items, and the result comes back through the same observer. While
 * scrolling, the range of fully visible rows is sent to the view model.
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
import com.taltanix.planetcricket.data.enum_.MediaSocialType
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewCenterBinding
import com.taltanix.planetcricket.io.viewmodel.MediaSocialViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class MediaChildSocialFragment : BaseChildFragment<FragmentTypeRecyclerviewCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until initViewModel runs; the scroll listener and callEndpoint use safe calls, so
     * before then they do nothing.
     */
    var viewModel: MediaSocialViewModel? = null
    private var adapter: SharedMediaSocialRecyclerAdapter? = null

    /**
     * Starts empty and is passed to the adapter's constructor; each emission replaces the
     * reference instead of changing this list.
     */
    private var items = arrayListOf<SharedMediaSocialRecyclerAdapter.AdapterItem>()

    override fun getAnalyticsScreenName(): String {
        return "main_social"
    }

    /**
     * Returns null although the layout has a refresh view; initViews wires binding.refresh
     * directly instead.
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

        // The binding is stored here, and initAdapter dereferences it with !!, so this must run
        // before that method.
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
        // Sets up the empty-state view with an icon above the message.
        binding?.noData?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news) }
        binding?.noData?.let {
            TextViewUtils.setCustomText(it, getString(R.string.there_are_no_media_social_at_the_moment))
        }
    }

    override fun initAdapter() {
        val manager = LinearLayoutManager(context)

        // The returned adapter is cast to the nullable concrete type; if it is null, the setItems
        // call in setViews does nothing.
        adapter = setRecyclerView(binding!!.recyclerView, 
            SharedMediaSocialRecyclerAdapter(items)
        ) as SharedMediaSocialRecyclerAdapter?

        binding?.recyclerView?.layoutManager = manager

        // Reports the completely visible item range to the view model
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both calls return -1 (RecyclerView.NO_POSITION) when no row is fully visible,
                // and that value is passed on unchanged; with rows 3 to 7 fully on screen, the
                // call is setPosition(3, 7, MENU_SOCIAL).
                val firstVisible: Int = manager.findFirstCompletelyVisibleItemPosition()
                val lastVisible: Int = manager.findLastCompletelyVisibleItemPosition()
                viewModel?.setPosition(
                    firstVisible,
                    lastVisible,
                    MediaSocialType.MENU_SOCIAL
                )
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // The model is scoped to the fragment, but the observer is tied to viewLifecycleOwner, so
        // it is removed when the view is destroyed.
        viewModel = ViewModelProvider(this)[MediaSocialViewModel::class.java]
        viewModel?.getData()?.observe(
            viewLifecycleOwner
        ) {
            // Only the field is updated here; the adapter receives the list through setViews.
            items = it
            setViews()
        }
    }

    override fun setViews() {
        // When isReady is false, nothing is updated, the spinner is left as it is, and items keeps
        // the latest list for a later call.
        if (!isReady())
            return

        // With an empty list, the adapter is not cleared, so it keeps its old rows while hidden.
        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
        // Runs in both branches, which ends the refresh that onRefresh started.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // Returns nothing; new items reach the screen only through the live data observed in
        // initViewModel.
        viewModel?.callSocialLatestEndpoint()
    }

    override fun onRefresh() {
        // The spinner stays on until setViews clears it after an emission that passes isReady.
        binding?.refresh?.isRefreshing = true
        callEndpoint()
    }
}
