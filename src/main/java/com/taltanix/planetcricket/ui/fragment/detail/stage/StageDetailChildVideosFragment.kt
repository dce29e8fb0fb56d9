/*
 * Shows the media videos of one stage in a pull-to-refresh list, with a "no videos" message when
 * the list is empty. `newInstance` stores the stage id in the arguments bundle, and `onCreate`
 * reads it back. `callEndpoint` asks the view model for that stage's latest videos. The view
 * model's `data` LiveData replaces `items` and calls `setViews`, which shows either the list or
 * the empty text and then stops the spinner. Each scroll passes the visible range to the same view
 * model, tagged as `STAGE_DETAIL`. Until `initViewModel` has set `viewModel`, the null-safe calls
 * to it do nothing.
 */
package com.taltanix.planetcricket.ui.fragment.detail.stage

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
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.MediaVideoViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaVideoRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class StageDetailChildVideosFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until `initAdapter` runs, so `setViews` can only pass rows to it after that.
     */
    private var adapter: SharedMediaVideoRecyclerAdapter? = null

    /**
     * Each emission replaces this list with the one observed. It starts empty, so a `setViews`
     * call before the first data shows the empty-state view.
     */
    private var items: ArrayList<SharedMediaVideoRecyclerAdapter.AdapterItem> = ArrayList()

    /**
     * Set in `onCreate`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var stageId: String

    var viewModel: MediaVideoViewModel? = null

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refresh
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold the stage id, as `newInstance` provides. `requireArguments()`
        // throws if there is no bundle, and `!!` throws if the key is absent.
        stageId = requireArguments().getString(ARG_STAGE_ID)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_type_recyclerview_top, container, false
        )
        // Lets LiveData bound in the layout update while this fragment is active.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding?.refresh?.setOnRefreshListener(this)
        // Both calls run only when the layout has a `noData` view; they set its icon and message
        // for the empty state.
        binding?.noData?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news) }
        binding?.noData?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_media_videos_at_the_moment)) }
    }

    override fun initAdapter() {
        // The scroll listener below captures this same instance, so it queries the manager that is
        // actually attached to the list.
        val linearLayoutManager = LinearLayoutManager(context)
        // The result is cast back to the concrete adapter type so that `setViews` can call
        // `setItems` on it.
        adapter = setRecyclerView(
            binding!!.recyclerView, SharedMediaVideoRecyclerAdapter()
        ) as SharedMediaVideoRecyclerAdapter
        binding?.recyclerView?.layoutManager = linearLayoutManager

        // Report the completely visible item range to the view model
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both lookups return `RecyclerView.NO_POSITION` (-1) when no row is fully
                // visible, for example a single row taller than the screen. In that case -1 is
                // passed on unchanged.
                val firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                viewModel?.setPosition(firstVisibleItem, lastVisibleItem, MediaVideoType.STAGE_DETAIL)
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()
        // The view model is scoped to the fragment, not its view. The observer is tied to the view
        // lifecycle, so it is removed with the view, and a new view receives the last value again.
        viewModel = ViewModelProvider(this).get(MediaVideoViewModel::class.java)
        viewModel?.data?.observe(viewLifecycleOwner) {
            items = it
            setViews()
        }
    }

    override fun setViews() {
        // When `isReady()` is false, nothing on screen changes, the spinner included. `items`
        // still holds the data for a later call.
        if (!isReady()) return
        val hasItems = items.isNotEmpty()
        if (hasItems) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            // Rows are only pushed when the list is non-empty. On empty data the adapter keeps its
            // old rows, but the list is hidden.
            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
        // Runs in both branches, ending any refresh that `onRefresh` started.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The results come back asynchronously through the `data` observer registered in
        // `initViewModel`.
        viewModel?.callStageDetailLatestEndpoint(stageId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        callEndpoint()
    }

    override fun getAnalyticsScreenName(): String {
        return "league_videos"
    }


    companion object {

        private const val ARG_STAGE_ID = "STAGE_ID"

        /**
         * Keeping the id in arguments lets it survive the system recreating the fragment through
         * its no-argument constructor.
         */
        fun newInstance(stageId: String) = StageDetailChildVideosFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STAGE_ID, stageId)
            }
        }
    }
}
