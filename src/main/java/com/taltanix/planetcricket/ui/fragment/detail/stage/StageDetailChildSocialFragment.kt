/*
 * Lists media and social posts for one stage, with an empty-state message and pull-to-refresh. The
 * stage id comes from arguments set by newInstance, and callEndpoint asks the view model for that
 * stage's latest items. The LiveData observer stores each result in items and calls setViews,
 * which switches between the list and the noData view and hands the items to the adapter. While
 * the user scrolls, the fully visible position range is reported back to the view model. The view
 * model is only created in initViewModel, so earlier calls through its null-safe references do
 * nothing.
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
import com.taltanix.planetcricket.data.enum_.MediaSocialType
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.MediaSocialViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class StageDetailChildSocialFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var stageId: String;

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    var viewModel: MediaSocialViewModel? = null

    /**
     * Replaced wholesale by each LiveData result rather than edited in place; setViews pushes the
     * new list to the adapter.
     */
    private var items: ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem> =
        ArrayList()
    private var adapter: SharedMediaSocialRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stageId = requireArguments().getString("STAGE_ID")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_type_recyclerview_top,
            container, false
        )
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding?.refresh?.setOnRefreshListener(this)
        binding?.noData?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news) }
        binding?.noData?.let {
            TextViewUtils.setCustomText(
                it,
                this.getString(R.string.there_are_no_media_social_at_the_moment)
            )
        }
    }

    override fun initAdapter() {
        val layoutManager = LinearLayoutManager(context)
        // The cast throws ClassCastException if setRecyclerView returns anything other than a
        // SharedMediaSocialRecyclerAdapter.
        adapter = setRecyclerView(
            binding!!.recyclerView,
            SharedMediaSocialRecyclerAdapter(items)
        ) as SharedMediaSocialRecyclerAdapter
        binding?.recyclerView?.layoutManager = layoutManager

        // Reports the fully visible item range to the view model while scrolling
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Either position is RecyclerView.NO_POSITION (-1) when no item is fully visible,
                // such as a single row taller than the list; that value is passed on unchanged.
                val visibleItemNumberStart =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val visibleItemNumberEnd =
                    layoutManager.findLastCompletelyVisibleItemPosition()

                viewModel?.setPosition(
                    visibleItemNumberStart,
                    visibleItemNumberEnd,
                    MediaSocialType.STAGE_DETAIL
                )
            }
        })
    }

    override fun initViewModel() {
        super.initViewModel()

        viewModel =
            ViewModelProvider(this).get(MediaSocialViewModel::class.java)

        // Each emission replaces items before setViews decides what to show.
        viewModel?.getData()?.observe(viewLifecycleOwner) {
            items = it
            setViews()
        }
    }

    override fun setViews() {
        // While isReady is false the new items stay in the field, but no view or adapter is
        // touched by this call.
        if (!isReady()) {
            return
        }
        // An empty result hides the list and shows noData, but the adapter keeps its previous
        // rows; they reappear with the next non-empty result.
        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
        // Runs for empty and non-empty results alike, ending the spinner started in onRefresh.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel?.callStageDetailLatestEndpoint(stageId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // Calls callEndpoint directly, so a pull refetches the latest items for the same stageId.
        callEndpoint()
    }

    companion object {
        /**
         * Only STAGE_ID is set; onCreate reads it with !!, so a fragment made without this factory
         * throws in onCreate.
         */
        fun newInstance(stageId: String): StageDetailChildSocialFragment {
            val fragment = StageDetailChildSocialFragment()
            val args = Bundle()
            args.putString("STAGE_ID", stageId)
            fragment.arguments = args
            return fragment
        }


    }

    override fun getAnalyticsScreenName(): String {
        return "team_social"
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }
}
