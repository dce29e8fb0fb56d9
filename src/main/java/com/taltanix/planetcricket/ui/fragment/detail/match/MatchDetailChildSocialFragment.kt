/*
 * Lists social media items for one match and shows a placeholder text when there are none. The
 * match id comes from the arguments that newInstance sets. The view model is created in
 * initViewModel, and its observer replaces the item list and calls setViews, which switches
 * between the list and the placeholder. callEndpoint requests items for the match id, and pulling
 * to refresh calls it directly.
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
import com.taltanix.planetcricket.io.viewmodel.MediaSocialViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.ui.utils.TextViewUtils

class MatchDetailChildSocialFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>(),
        SwipeRefreshLayout.OnRefreshListener{

  private lateinit var matchId: String
  private var items = ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem>()
  private var viewModel: MediaSocialViewModel? = null
  private var adapter: SharedMediaSocialRecyclerAdapter? = null

  override fun getRecyclerView(): RecyclerView? {
    // Null until onCreateView has set the binding.
    return binding?.recyclerView
  }

  override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the id argument is missing, so create the fragment through newInstance.
    matchId = requireArguments().getString("MATCH_ID_ARG")!!
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type_recyclerview_top,
        container, false)
    binding!!.lifecycleOwner = this

    return binding!!.root
  }

  override fun initViews() {
    super.initViews()
    binding?.refresh?.setOnRefreshListener(this)
    binding?.noData?.let {
      TextViewUtils.setCustomDrawableTop(it, R.drawable.ic_menu_news)
    }
    binding?.noData?.let {
      TextViewUtils.setCustomText(it, getString(R.string.there_are_no_media_social_at_the_moment))
    }
  }

  override fun initAdapter() {
    val recyclerView = binding!!.recyclerView

    // The cast throws ClassCastException if setRecyclerView returns an adapter of another type;
    // the adapter starts over the still-empty items list.
    adapter = setRecyclerView(recyclerView,
        SharedMediaSocialRecyclerAdapter(items)) as SharedMediaSocialRecyclerAdapter
  }

  override fun initViewModel() {
    super.initViewModel()
    // The view model is created only here, so the safe call in callEndpoint skips the request if
    // it runs before this hook.
    viewModel = ViewModelProvider(this).get(MediaSocialViewModel::class.java)

    viewModel?.getData()?.observe(viewLifecycleOwner, {
        newItems ->
      items = newItems
      setViews()
    })
  }

  override fun setViews(){
    // Returning early here also leaves the refresh spinner running.
    if (!isReady()){return}

    // An empty result only swaps visibility; the adapter keeps the items it held before.
    if (items.isNotEmpty()){
      binding?.noData?.setVisibility(View.GONE)
      binding?.recyclerView?.setVisibility(View.VISIBLE)
      adapter?.setItems(items)
    }else{
      binding?.noData?.setVisibility(View.VISIBLE)
      binding?.recyclerView?.setVisibility(View.GONE)
    }

    // Stops the spinner started by onRefresh once the results are shown, in both branches.
    binding?.refresh?.isRefreshing = false
  }

  override fun callEndpoint() {
    super.callEndpoint()
    viewModel?.callMatchDetailEndpoint(matchId)
  }

  companion object {
    fun newInstance(matchID: String): MatchDetailChildSocialFragment {
      val fragment = MatchDetailChildSocialFragment()
      val args = Bundle()
      args.putString("MATCH_ID_ARG", matchID)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onRefresh() {
    binding?.refresh?.isRefreshing = true
    callEndpoint()
  }

  override fun getAnalyticsScreenName(): String {
    return "match_social"
  }
}
