/*
 * Lists a team's shared media and social posts with pull-to-refresh, and switches to an
 * empty-state message when there are none. The view model is obtained only in initViewModel, so
 * until then it is null and both the scroll reporting and callEndpoint do nothing. callEndpoint
 * asks the view model to load the team's data. The observed LiveData then replaces items, and
 * setViews hands them to the adapter, shows either the list or the empty view, and stops the
 * spinner. Scrolling reports the fully visible range to the view model.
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
import com.taltanix.planetcricket.data.enum_.MediaSocialType
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.MediaSocialViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class TeamDetailChildSocialFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var teamId: String
    /**
     * The adapter is kept from initAdapter so that setViews can push new lists into it.
     */
    private var adapter: SharedMediaSocialRecyclerAdapter? = null
    /**
     * The observer reassigns this list on each emission, so the list passed to the adapter's
     * constructor is not the one shown later. setItems delivers the current one.
     */
    private var items: ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem> = ArrayList()
    var viewModel: MediaSocialViewModel? = null

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    companion object {

        fun newInstance(teamId: String): TeamDetailChildSocialFragment {
            val fragment = TeamDetailChildSocialFragment()
            val args = Bundle()
            args.putString("TEAM_ID", teamId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teamId = requireArguments().getString("TEAM_ID")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
                DataBindingUtil.inflate<FragmentTypeRecyclerviewTopBinding>(
                        inflater,
                        R.layout.fragment_type_recyclerview_top,
                        container,
                        false
                )
        binding!!.lifecycleOwner = this


        return binding!!.root
    }

    override fun initAdapter() {
        // The layout manager is held in a local so the scroll listener below can query it.
        val llManager = LinearLayoutManager(context)

        adapter = setRecyclerView(binding!!.recyclerView, SharedMediaSocialRecyclerAdapter(items)) as SharedMediaSocialRecyclerAdapter?

        binding?.recyclerView?.layoutManager = llManager

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only completely visible rows count. When no row is fully visible,
                // LinearLayoutManager returns RecyclerView.NO_POSITION, and that value is passed
                // on as is.
                val firstPos = llManager.findFirstCompletelyVisibleItemPosition()
                val lastPos = llManager.findLastCompletelyVisibleItemPosition()

                viewModel?.setPosition(firstPos, lastPos, MediaSocialType.TEAM_DETAIL)
            }
        })
    }

    override fun initViews() {
        super.initViews()
        binding?.refresh?.setOnRefreshListener(this)
        binding?.noData?.let { TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news) }
        binding?.noData?.let { TextViewUtils.setCustomText(it, getString(R.string.there_are_no_media_social_at_the_moment)) }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel = ViewModelProvider(this).get(MediaSocialViewModel::class.java)
        viewModel?.getData()?.observe(viewLifecycleOwner){
            items = it
            setViews()
        }
    }

    override fun setViews() {
        this.apply {
            // When isReady() is false nothing changes, not even the refresh spinner. The received
            // items stay in the field until setViews runs again.
            if (!isReady()) return

            val hasItems = items.isNotEmpty()

            if(hasItems){
                binding?.noData?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE

                adapter?.setItems(items)
            }else{
                binding?.noData?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE

            }

            // The spinner is cleared in both cases, which ends a pull started in onRefresh.
            binding?.refresh?.isRefreshing = false
        }
    }

    override fun getAnalyticsScreenName(): String = "team_social"

    override fun callEndpoint() {
        super.callEndpoint()

        viewModel?.callTeamLatestDetailEndpoint(teamId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // Unlike a plain reload, this calls callEndpoint directly, and the spinner stops once the
        // next emission reaches setViews.
        callEndpoint()
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }
}
