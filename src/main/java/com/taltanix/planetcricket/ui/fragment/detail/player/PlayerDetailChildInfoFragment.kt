/*
 * Shows a player's general information as a padded list with pull-to-refresh. The player id from
 * the arguments drives a call to getPlayerInfoDetail on a fragment-scoped PlayerViewModel. Its
 * playerInfoData LiveData supplies PlayerInfoRecyclerAdapter items. The newest list is also kept
 * in items before it goes to the adapter. A swipe sets the spinner and calls the inherited
 * swipeRefreshTriggered. The observer clears the spinner when the data arrives.
 */
package com.taltanix.planetcricket.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBinding
import com.taltanix.planetcricket.io.viewmodel.PlayerViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerInfoRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.utils.UnitUtils

class PlayerDetailChildInfoFragment : BaseChildFragment<FragmentTypeRecyclerviewTopBinding>() {

    /**
     * Assigned in onCreate from the arguments bundle; using it before then throws.
     */
    private lateinit var playerId: String
    private var viewModel: PlayerViewModel? = null

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.refresh
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Created once per fragment instance and attached again in initAdapter whenever the view is
     * recreated.
     */
    private var adapter = PlayerInfoRecyclerAdapter()

    override fun getAnalyticsScreenName(): String {
        return "player_detail"
    }

    companion object {
        fun newInstance(playerId: String): PlayerDetailChildInfoFragment {
            val fragment = PlayerDetailChildInfoFragment()
            val bundle = Bundle()
            // The key has to match the lookup in onCreate.
            bundle.putString("PLAYER_ID_ARG", playerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the last list emitted by playerInfoData; it starts empty until the first emission.
     */
    private var items: ArrayList<PlayerInfoRecyclerAdapter.AdapterItem> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws through !! when no id was supplied, so newInstance is the required way to create
        // this fragment.
        playerId = requireArguments().getString("PLAYER_ID_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeRecyclerviewTopBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        // Makes this fragment the handler for pull-to-refresh, which lands in onRefresh.
        binding?.refresh?.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // 10 dp turned into pixels, so the list's inner padding scales with screen density.
        val padding = UnitUtils.convertDpToPixel(requireContext(), 10f)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setPadding(padding, padding, padding, padding)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        // Observing with viewLifecycleOwner means no update reaches a destroyed view. The view
        // model is scoped to this fragment alone.
        viewModel?.playerInfoData?.observe(viewLifecycleOwner) { newData ->
            items = newData
            // The adapter receives the same list reference that items now holds.
            adapter.setItems(items)
            binding?.refresh?.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The info rows arrive later through playerInfoData, not as a return value.
        viewModel?.getPlayerInfoDetail(playerId)
    }

    override fun onRefresh() {
        binding?.refresh?.isRefreshing = true
        // The spinner set above is cleared only by the playerInfoData observer.
        swipeRefreshTriggered()
    }
}
