/*
 * Shows one news article passed in through the arguments, plus a list of related articles loaded
 * through a view model. callEndpoint binds the article to the layout and asks the view model for
 * related articles by the article's id. The observer set up in initViewModel copies each result
 * into the list held by the recycler adapter, stops the refresh spinner and reveals the main
 * layout. A swipe shows the spinner and hands off to swipeRefreshTriggered.
 */
package com.taltanix.planetcricket.ui.fragment.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.databinding.FragmentNewsDetailBinding
import com.taltanix.planetcricket.io.viewmodel.NewsDetailViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class NewsDetailFragment : BaseNetworkFragment<FragmentNewsDetailBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun getAnalyticsScreenName(): String = "news_detail"

    //region Variables
    private lateinit var model: NewsModel
    private lateinit var viewModel: NewsDetailViewModel

    /**
     * This one instance is given to the adapter in initViews and changed in place by the observer,
     * so it must not be reassigned.
     */
    private var newHeadLinesList: java.util.ArrayList<NewsModel> = java.util.ArrayList()

    //endregion

    //region Override Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments, or if "NEWS_MODEL" is missing or holds another
        // type.
        this.model = requireArguments().getSerializable("NEWS_MODEL") as NewsModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(NewsDetailViewModel::class.java)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }
    //endregion

    override fun initViews() {
        super.initViews()
        binding?.swipeRefresh?.setOnRefreshListener(this)

        // From here Related Article Recycler View init
        val rvRelatedArticles = binding!!.rvRelatedArticles
        // The adapter keeps a reference to newHeadLinesList, so later clear and addAll calls show
        // up after notifyDataSetChanged.
        rvRelatedArticles.simpleRecyclerAdapter(
            newHeadLinesList,
            R.layout.list_item_news_headlines,
            "related_articles"
        )
    }

    //region Initialize View Models
    override fun initViewModel() {
        viewModel.newsRelatedArticles.observe(viewLifecycleOwner) {
            // Cleared on every emission, null included, so a finished refresh always stops the
            // spinner.
            binding?.swipeRefresh?.isRefreshing = false
            // A null result leaves the previously shown related articles untouched.
            it?.let {
                newHeadLinesList.clear()
                newHeadLinesList.addAll(it)
                binding?.rvRelatedArticles?.adapter!!.notifyDataSetChanged()
            }

            // Only the first result changes visibility; later emissions find the layout already
            // visible.
            if (binding?.llMain?.visibility == View.INVISIBLE) {
                binding?.llMain?.visibility = View.VISIBLE
            }
        }
    }
    //endregion

    //region Other Overrides
    override fun callEndpoint() {
        super.callEndpoint()
        binding?.model = model
        viewModel.getRelatedArticles(model.articleId)
    }

    override fun onRefresh() {
        // Shown here and cleared by the observer once new related articles arrive.
        binding?.swipeRefresh?.isRefreshing = true
        swipeRefreshTriggered()
    }
    //endregion
}
