/*
 * Shows a news feed with three featured stories bound straight into the layout and a paged
 * headline list below them, all fed by NewsViewModel LiveData. callEndpoint asks for the three
 * featured items and a fresh headline page keyed by the current time. Scrolling to the bottom asks
 * for older headlines keyed by the last headline's createdDateTs, and those are appended to the
 * list the recycler adapter shares. Scrolling back to the top triggers a full content refresh,
 * while any other scroll position cancels auto refresh.
 */
package com.taltanix.planetcricket.ui.fragment.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.enum_.MediaNewsSource
import com.taltanix.planetcricket.data.event.OnSwipeRefresh
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.databinding.FragmentNewsBinding
import com.taltanix.planetcricket.io.viewmodel.NewsViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class MediaChildNewsFragment : BaseNetworkFragment<FragmentNewsBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: NewsViewModel

    /**
     * The whole observed list is stored here, and the three featured click handlers read from it
     * by index.
     */
    private var first3NewsData = ArrayList<NewsModel>()
    /**
     * This is the same list instance handed to the recycler adapter in initViews, so it is changed
     * in place and the adapter is notified rather than the list being replaced.
     */
    private val headlinesNewsData = ArrayList<NewsModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[NewsViewModel::class.java]
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViewModel() {
        viewModel.newsLiveData.observe(viewLifecycleOwner) { newsData ->
            binding!!.refresh.isRefreshing = false
            // At least three items are needed to fill the three featured slots. A result of two
            // items hides the main content and shows the noInternet view instead.
            if (newsData != null && newsData.size > 2) {
                binding!!.model1 = newsData[0]
                binding!!.model2 = newsData[1]
                binding!!.model3 = newsData[2]
                this.first3NewsData = newsData

                ViewUtils.visible(binding!!.llMain)
                ViewUtils.gone(binding!!.noInternet)
            } else {
                ViewUtils.gone(binding!!.llMain)
                ViewUtils.visible(binding!!.noInternet)
            }
            binding?.let { ViewUtils.visible(it.nestedScrollView) }
        }

        viewModel.newsHeadlinesRefresh.observe(viewLifecycleOwner) { newsData ->
            binding!!.refresh.isRefreshing = false
            // Null, empty or element-equal results are skipped. The first three items are dropped
            // because they are already shown as featured, so 10 items leave indices 3 to 9, which
            // is 7 headlines.
            if (newsData != null && newsData.isNotEmpty() && newsData != headlinesNewsData) {
                headlinesNewsData.clear()
                headlinesNewsData.addAll(newsData.slice(3 until newsData.size))
                binding!!.rvHeadlines.adapter!!.notifyDataSetChanged()
            }
        }

        viewModel.newsHeadlinesScroll.observe(viewLifecycleOwner) { newsData ->
            binding!!.refresh.isRefreshing = false
            if (newsData != null && newsData.isNotEmpty()) {
                // Each scroll page is appended to the end without checking for duplicates.
                headlinesNewsData.addAll(newsData)
                binding!!.rvHeadlines.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding!!.refresh.setOnRefreshListener(this)

        // Each bounds check keeps a tap that comes before any data arrives, or with too few items,
        // from doing anything.
        binding!!.trendingNews.setOnClickListener { if (first3NewsData.isNotEmpty() && first3NewsData.size > 0) showNewsDetail(first3NewsData[0]) }
        binding!!.latestNews1.setOnClickListener { if (first3NewsData.isNotEmpty() && first3NewsData.size > 1) showNewsDetail(first3NewsData[1]) }
        binding!!.latestNews2.setOnClickListener { if (first3NewsData.isNotEmpty() && first3NewsData.size > 2) showNewsDetail(first3NewsData[2]) }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!)

        binding!!.rvHeadlines.simpleRecyclerAdapter(headlinesNewsData, R.layout.list_item_news_headlines, "headline_news")
        binding!!.rvHeadlines.addItemDecoration(dividerItemDecoration)

        binding!!.nestedScrollView.setOnScrollChangeListener { nestedScrollView: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            enableDisableAutoRefresh(scrollY)
            if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                // This is a bottom-of-content test that only fires while scrolling down. With a
                // 3000px child and an 1800px viewport, it fires once scrollY reaches 1200.
                if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight &&
                    scrollY > oldScrollY) {
                    //code to fetch more data when user scrolls to bottom for news headlines listing
                    if(headlinesNewsData.isNotEmpty()) {
                        viewModel.getNewsHeadlinesScroll(headlinesNewsData.last().createdDateTs)
                    }
                }
            }
        }
    }

    private fun enableDisableAutoRefresh(scrollY: Int) {
        // This runs on every scroll change, so refreshAllContent is called at offset 0 and
        // cancelAutoRefresh at any other offset.
        if (scrollY == 0) {
            refreshAllContent()
        } else {
            cancelAutoRefresh()
        }
    }

    private fun showNewsDetail(newsModel: NewsModel) {
        // RSS_ARTICLE items open the detail screen, RSS_LINK items open the detail dialog, and any
        // other type is ignored.
        if (newsModel.type == MediaNewsSource.RSS_ARTICLE) NavigationWrapper.showNewsDetail(newsModel)
        else if(newsModel.type == MediaNewsSource.RSS_LINK) NavigationWrapper.showNewsDetailDialog(newsModel)
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // Three items are requested for the featured slots. The headline refresh uses the current
        // time as its starting point.
        viewModel.getNewsData(3)
        viewModel.getNewsHeadlinesRefresh(System.currentTimeMillis())
    }

    override fun onRefresh() {
        // The spinner is shown here, and each of the three observers turns it off when its data
        // arrives.
        binding?.refresh?.isRefreshing = true
        callEndpoint()
    }

    override fun onSwipeRefresh(`object`: OnSwipeRefresh) {
        super.onSwipeRefresh(`object`)
        // After the base handling, a swipe-refresh event reloads only the headlines from the
        // current time.
        viewModel.getNewsHeadlinesRefresh(System.currentTimeMillis())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The headline observers are removed while viewLifecycleOwner is still reachable, and then
        // the view model is asked to clear its headlines.
        viewModel.newsHeadlinesRefresh.removeObservers(viewLifecycleOwner)
        viewModel.newsHeadlinesScroll.removeObservers(viewLifecycleOwner)
        viewModel.clearNewsHeadlines()
    }

    override fun getAnalyticsScreenName(): String {
        return "main_news"
    }
}
