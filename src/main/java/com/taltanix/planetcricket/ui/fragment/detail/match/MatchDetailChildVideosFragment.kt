/*
 * Shows the videos for one match in a swipe-to-refresh list, with an empty-state message when
 * there are none. newInstance stores the match id in the arguments, and onCreate reads it back
 * before callEndpoint can use it. callEndpoint asks the view model to load data for that id. Each
 * value the view model's LiveData emits replaces items, and setViews then switches between the
 * list and the empty message and hands the list to the adapter. Pull-to-refresh runs callEndpoint
 * again.
 */
package com.taltanix.planetcricket.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.MediaVideoViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaVideoRecyclerAdapter
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaVideoRecyclerAdapter.AdapterItem
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class MatchDetailChildVideosFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private var adapter: SharedMediaVideoRecyclerAdapter? = null
    private var items = ArrayList<AdapterItem>()
    private var viewModel: MediaVideoViewModel? = null
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var matchId: String

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refresh
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance; the !! throws if the fragment was
        // built without that argument.
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_type_recyclerview_top, container, false
        )
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()

        binding?.let {
            it.refresh?.setOnRefreshListener(this)
        }
        binding?.let {
            it.noData?.let { tv ->
                TextViewUtils.setCustomDrawableTop(tv, R.drawable.ic_menu_news)
            }
        }
        binding?.let {
            it.noData?.let { tv ->
                TextViewUtils.setCustomText(
                    tv,
                    getString(R.string.there_are_no_media_videos_at_the_moment)
                )
            }
        }
    }

    override fun initAdapter() {
        // The cast restores the concrete adapter type so that setViews can call setItems on it.
        adapter =
            setRecyclerView(binding!!.recyclerView, SharedMediaVideoRecyclerAdapter()) as SharedMediaVideoRecyclerAdapter
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this).get(MediaVideoViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed;
        // each emission replaces items as a whole.
        viewModel?.data?.observe(viewLifecycleOwner, {
            items = it
            setViews()
        })
    }

    override fun setViews() {

        // While isReady() is false, no view changes; items stays stored for the next call.
        if (!isReady())
            return

        // On an empty list, the adapter is not cleared and keeps its previous items behind the
        // hidden RecyclerView.
        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE

            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }

        // Runs in both branches and turns off the indicator that onRefresh turned on.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel?.callMatchDetailEndpoint(matchId)
    }

    companion object {
        fun newInstance(matchId: String): MatchDetailChildVideosFragment {
            val fragment = MatchDetailChildVideosFragment()
            val args = Bundle()
            args.putString("MATCH_ID_ARG", matchId)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onRefresh() {
        // The indicator stays on until setViews handles the next update.
        binding?.refresh?.isRefreshing = true
        callEndpoint()
    }

    override fun getAnalyticsScreenName(): String {
        // The name this screen reports to analytics.
        return "match_videos"
    }
}
