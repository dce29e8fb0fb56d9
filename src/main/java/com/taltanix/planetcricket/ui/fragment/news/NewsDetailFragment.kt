/*
 * Displays one news article passed through navigation arguments, with a pull-to-refresh list of
 * related articles below it. initViews attaches an adapter to newHeadLinesList, initViewModel
 * observes the view model's related-article data, and callEndpoint binds the article and requests
 * related items by its articleId. The observer refills the shared list and notifies that adapter,
 * so the adapter must exist before any data arrives.
 */
package com.taltanix.planetcricket.ui.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.databinding.FragmentNewsDetailBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.viewmodels.NewsDetailViewModel

class NewsDetailFragment :

    BaseNetworkFragment<FragmentNewsDetailBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override fun getAnalyticsScreenName(): String = "news_detail"

    private lateinit var viewModel: NewsDetailViewModel
    private val args: NewsDetailFragmentArgs by navArgs()

    /**
     * Shared by the adapter and the observer; it must be cleared and refilled, never reassigned,
     * or the adapter would keep showing the old list.
     */
    private val newHeadLinesList = ArrayList<NewsModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        setViewDataBinding(binding)

        // Scoped to this fragment, so loaded data survives configuration changes.
        viewModel = ViewModelProvider(this).get(NewsDetailViewModel::class.java)

        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        (activity as MainActivity).changeHeader(javaClass.simpleName)
        getBinding().swipeRefresh.setOnRefreshListener(this)

        getBinding().apply{
            // The list is passed by reference, so later changes to newHeadLinesList show once
            // notified.
            rvRelatedArticles.simpleRecyclerAdapter(newHeadLinesList, R.layout.list_item_news_headlines, "related_articles",
                null)
        }
    }

    override fun initViewModel() {
        viewModel.newsRelatedArticles.observe(viewLifecycleOwner) {
            // Cleared on every emission, including null, so a failed load still stops the spinner.
            getBinding().swipeRefresh.isRefreshing = false
            if (it != null) {

                // The main layout is revealed on the first non-null result and stays visible
                // afterwards.
                if (getBinding().llMain.visibility == View.INVISIBLE) {
                    getBinding().llMain.visibility = View.VISIBLE
                }
                newHeadLinesList.clear()
                newHeadLinesList.addAll(it)
                // The !! relies on initViews having set the adapter.
                getBinding().rvRelatedArticles.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()

        getBinding().apply {
            model = args.model
        }

        viewModel.getRelatedArticles(args.model.articleId)

    }

    override fun onRefresh() {
        // The spinner is set explicitly before swipeRefreshTriggered.
        getBinding().swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }
}
