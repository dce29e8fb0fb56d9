/*
 * Shows a team's media videos in a swipe-to-refresh list, or an empty-state message when there are
 * none. newInstance puts the team id in the fragment arguments, onCreate reads it back, and
 * callEndpoint passes it to MediaVideoViewModel. The view model's data LiveData replaces items,
 * and setViews then renders them. Scrolling reports the fully visible item range to the view
 * model, tagged TEAM_DETAIL. A pull to refresh shows the spinner and calls the endpoint again, and
 * setViews hides the spinner once data arrives.
 */
package com.taltanix.planetcricket.ui.fragment.detail.team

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
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomDrawableTop
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomText

class TeamDetailChildVideosFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * This factory is the only shown way to supply TEAM_ID. A fragment built without it makes
         * onCreate throw.
         */
        fun newInstance(teamId: String): TeamDetailChildVideosFragment {
            val teamDetailChildVideosFragment = TeamDetailChildVideosFragment()

            val bundle = Bundle()
            bundle.putString("TEAM_ID", teamId)
            teamDetailChildVideosFragment.arguments = bundle

            return teamDetailChildVideosFragment
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refresh
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    private lateinit var teamId: String

    private var adapter: SharedMediaVideoRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set, and the !! throws when the key is
        // missing.
        teamId = requireArguments().getString("TEAM_ID")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type_recyclerview_top, container, false)
        // The binding gets a lifecycle owner so that LiveData used inside the layout can update
        // the views.
        binding?.lifecycleOwner = this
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
        // The cast adapter is kept so that setViews can push new items into it.
        adapter = setRecyclerView(binding!!.recyclerView, SharedMediaVideoRecyclerAdapter()) as SharedMediaVideoRecyclerAdapter?

        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Both positions are RecyclerView.NO_POSITION (-1) when no item is fully visible,
                // and they are forwarded unchanged.
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                viewModel?.setPosition(firstVisible, lastVisible, MediaVideoType.TEAM_DETAIL)
            }
        })
    }

    private var items = ArrayList<SharedMediaVideoRecyclerAdapter.AdapterItem>()

    var viewModel: MediaVideoViewModel? = null

    override fun initViewModel() {
        super.initViewModel()

        viewModel = ViewModelProvider(this).get(MediaVideoViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel?.data?.observe(viewLifecycleOwner, {
            items = it

            setViews()
        })
    }

    override fun setViews() {
        // When the fragment is not ready, the latest items stay stored and are rendered on a later
        // setViews call.
        if (!isReady()) {
            return
        }

        // An empty list hides the list and shows noData. The adapter keeps its previous items but
        // stays hidden.
        if (items.isNotEmpty()) {
            binding?.noData?.visibility = View.GONE

            binding?.recyclerView?.visibility = View.VISIBLE
            adapter?.setItems(items)
        } else {
            binding?.noData?.visibility = View.VISIBLE

            binding?.recyclerView?.visibility = View.GONE
        }

        // This runs in both branches, so the spinner stops whether or not any videos came back.
        binding?.refresh?.isRefreshing = false
    }

    override fun callEndpoint() {
        super.callEndpoint()

        viewModel?.callTeamDetailLatestEndpoint(teamId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true

        callEndpoint()
    }

    override fun getAnalyticsScreenName(): String {
        return "team_videos"
    }
}
