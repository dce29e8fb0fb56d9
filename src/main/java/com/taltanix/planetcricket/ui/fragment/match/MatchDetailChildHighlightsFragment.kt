/*
 * Shows a refreshable list of highlight videos for one match and opens a tapped video with
 * UrlUtils.openYouTubeVideo. The match id goes from newInstance into the fragment arguments, then
 * into matchId in onCreate, and callEndpoint passes it to the view model's getData. The
 * mutableLiveData observer refills the videos list and stops the refresh spinner. A
 * pull-to-refresh turns the spinner on and hands off to swipeRefreshTriggered.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.YtListItem
import com.taltanix.planetcricket.data.model.YtListResponse
import com.taltanix.planetcricket.databinding.FragmentMatchDetailVideosBinding
import com.taltanix.planetcricket.ui.adapter.OnVideoClickedListener
import com.taltanix.planetcricket.ui.adapter.VideosAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.UrlUtils
import com.taltanix.planetcricket.utils.videosAdapter
import com.taltanix.planetcricket.viewmodels.MatchDetailsVideosViewModel

class MatchDetailChildHighlightsFragment : BaseChildFragment<FragmentMatchDetailVideosBinding>(), SwipeRefreshLayout.OnRefreshListener, OnVideoClickedListener {

    private lateinit var viewModel: MatchDetailsVideosViewModel
    private lateinit var matchId: String
    private lateinit var videosAdapter: VideosAdapter
    /**
     * This is the list given to videosAdapter in initAdapter. The observer clears and refills this
     * same instance instead of replacing it.
     */
    private val videos: ArrayList<YtListItem> = ArrayList()
    private var isAdapterSet = false

    override fun getRecyclerView(): RecyclerView = binding.videosData
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefresh

    companion object {
        fun newInstance(matchID: String): MatchDetailChildHighlightsFragment {
            val fragment = MatchDetailChildHighlightsFragment()
            val args = Bundle()
            // onCreate reads this same key, and its !! throws if the argument is missing, so the
            // fragment must be created through newInstance.
            args.putString("MATCH_ID_ARG", matchID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getAnalyticsScreenName(): String = "match_highlights"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewDataBinding = FragmentMatchDetailVideosBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MatchDetailsVideosViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        binding.videosData.videosAdapter(videos, R.layout.list_item_video, this)
    }

    override fun initViewModel() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed; the
        // next view adds a new one.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { response: YtListResponse? ->
            response?.let {
                videos.clear()
                videos.addAll(it.items)
                // The !! assumes initAdapter has already attached an adapter to videosData, and it
                // throws otherwise.
                binding.videosData.adapter!!.notifyDataSetChanged()
            }
            // This also runs for a null response, so any emission stops the spinner and the
            // earlier videos stay visible.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(matchId)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun onVideoClicked(video: YtListItem) {
        UrlUtils.openYouTubeVideo(context, video.id)
    }
}
