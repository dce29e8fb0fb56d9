/*
 * Shows the news screen: three featured stories bound into the layout, and below them a headline
 * list that grows as the user scrolls. NewsViewModel LiveData drives the screen: the observers set
 * up in initViewModel fill the layout bindings and the headlineNewsData list that the RecyclerView
 * adapter was given in initViews. callEndpoint requests the featured stories and, only when none
 * are held, the first page of headlines. Scrolling to the bottom asks for older headlines, keyed
 * on the last item's timestamp. onDestroyView removes the headline observers and clears the
 * ViewModel's headline data.
 */
package com.taltanix.planetcricket.ui.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.event.OnSwipeRefresh
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.databinding.FragmentNewsBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.viewmodels.NewsViewModel

class NewsFragment : BaseNetworkFragment<FragmentNewsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: NewsViewModel

    /**
     * Last list accepted by the featured-story observer; the three click handlers read from it,
     * and it stays empty until a list of at least three items arrives.
     */
    private var first3NewsData: ArrayList<NewsModel> = arrayListOf()

    /**
     * The list object handed to simpleRecyclerAdapter; the observers change it in place and then
     * call notifyDataSetChanged.
     */
    private var headlineNewsData: ArrayList<NewsModel> = arrayListOf()


    override fun getAnalyticsScreenName() = "main_news"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setViewDataBinding(FragmentNewsBinding.inflate(inflater, container, false))

        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)

        binding.lifecycleOwner = this

        return binding.root
    }

    override fun initViewModel() {


        viewModel.newsLiveData.observe(viewLifecycleOwner) { first3NewsData ->
            binding.swipeRefresh.isRefreshing = false

            // Fewer than three items (for example two) hides the main layout and shows the
            // no-internet view, so indices 0 to 2 below always exist.
            if (first3NewsData == null || first3NewsData.size <= 2) {
                gone(binding.llMain)
                visible(binding.noInternet)
                return@observe
            }

            binding.model1 = first3NewsData[0]
            binding.model2 = first3NewsData[1]
            binding.model3 = first3NewsData[2]

            // The lambda parameter shadows the field, so `this.` is required to store the list.
            this.first3NewsData = first3NewsData

            visible(binding.llMain)
            gone(binding.noInternet)
        }

        viewModel.newsHeadlinesRefresh.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            if (it == null || it.isEmpty()) return@observe

            //In case data was not changed skip it.
            if (it == headlineNewsData) return@observe

            headlineNewsData.clear()
            // The first three items are skipped: a 10-item list keeps indices 3 to 9, seven
            // headlines, and a list of three or fewer adds nothing.
            headlineNewsData.addAll(it.slice(3 until it.size))
            binding.rvHeadlines.adapter!!.notifyDataSetChanged()
        }

        viewModel.newsHeadlinesScroll.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            if (it == null || it.isEmpty()) return@observe
            // Each scroll page is appended as delivered, with no duplicate check.
            headlineNewsData.addAll(it)
            binding.rvHeadlines.adapter!!.notifyDataSetChanged()
        }
    }

    override fun initViews() {

        (activity as MainActivity).changeHeader(javaClass.simpleName)

        binding.swipeRefresh.setOnRefreshListener(this)

        binding.trendingNews.setOnClickListener {
            // Each size check guards the index read just below it.
            if (first3NewsData.isEmpty() || first3NewsData.size <= 0) return@setOnClickListener

            showNewsDetail(first3NewsData[0])
        }

        binding.latestNews1.setOnClickListener {
            if (first3NewsData.isEmpty() || first3NewsData.size <= 1) return@setOnClickListener

            showNewsDetail(first3NewsData[1])
        }

        binding.latestNews2.setOnClickListener {
            if (first3NewsData.isEmpty() || first3NewsData.size <= 2) return@setOnClickListener

            showNewsDetail(first3NewsData[2])
        }


        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        divider.setDrawable(dividerDrawable)

        binding.rvHeadlines.simpleRecyclerAdapter(
            headlineNewsData,
            R.layout.list_item_news_headlines,
            "headline_news"
        )

        binding.rvHeadlines.addItemDecoration(divider)


        binding.nestedScrollView.setOnScrollChangeListener { view: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            // if diff is zero, then the bottom has been reached
            if (view.getChildAt(view.childCount - 1) != null) {
                // Fires only on downward movement once the content's bottom edge is in view: with
                // content 3000 px tall and a 1000 px viewport, any downward scroll with scrollY at
                // or past 2000 qualifies.
                if (scrollY >= (view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight) &&
                    scrollY > oldScrollY
                ) {
                    if (headlineNewsData.isEmpty()) return@setOnScrollChangeListener

                    // The createdDateTs of the last loaded headline is the cursor for the next,
                    // older page.
                    viewModel.getNewsHeadlinesScroll(headlineNewsData.last().createdDateTs.toLong())
                }
            }
        }
    }

    private fun showNewsDetail(newsModel: NewsModel) {
        val bundle = Bundle().apply {
            // Key "model" matches the key NewsFragmentDirections uses for the same argument.
            putSerializable("model", newsModel)
        }

        (context as MainActivity).changeFragment(
            R.id.newsDetailsFragment,
            R.id.newsFragment,
            "news_detail",
            bundle
        )
    }

    override fun callEndpoint() {
        super.callEndpoint()

        // Asks for the three featured stories that the newsLiveData observer expects.
        viewModel.getNewsData(3)

        //Only fetch headlines when none are loaded yet.
        if (headlineNewsData.isEmpty())
            viewModel.getNewsHeadlinesRefresh(System.currentTimeMillis())
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    override fun onSwipeRefresh(onSwipeRefresh: OnSwipeRefresh) {
        super.onSwipeRefresh(onSwipeRefresh)

        viewModel.getNewsHeadlinesRefresh(System.currentTimeMillis())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.newsHeadlinesRefresh.removeObservers(viewLifecycleOwner)
        viewModel.newsHeadlinesScroll.removeObservers(viewLifecycleOwner)
        // Clears the ViewModel's headline data along with the observers.
        viewModel.clearNewsHeadlines()
    }
}
