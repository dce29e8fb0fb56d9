/*
 * Adds swipe-to-refresh wiring and list scroll-position saving on top of the network fragment
 * base. Setup registers this fragment as the refresh listener on whatever SwipeRefreshLayout the
 * subclass supplies. Tearing down the view saves the RecyclerView state and raises a flag, so a
 * subclass can call restoreAdapterState once the view is rebuilt.
 */
package com.taltanix.planetcricket.ui.fragment.base

import android.os.Handler
import android.os.Looper
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.taltanix.planetcricket.utils.RecyclerViewUtils

abstract class BaseChildFragment<VDB : ViewBinding> : BaseNetworkFragment<VDB>(), SwipeRefreshLayout.OnRefreshListener {
    abstract fun getRecyclerView(): RecyclerView?

    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?
    private var recyclerViewState: Parcelable? = null
    /**
     * True from onDestroyView until restoreAdapterState runs, so subclasses can tell whether saved
     * list state is waiting.
     */
    protected var shouldRestoreAdapterState = false

    protected var handler = Handler(Looper.getMainLooper())
    override fun initViews() {
        super.initViews()
        initSwipeRefresh()
    }


    /**
     * Does nothing when the subclass returns no SwipeRefreshLayout.
     */
    private fun initSwipeRefresh() {
        val swipeRefreshView = getSwipeRefreshLayout()
        swipeRefreshView?.setOnRefreshListener(this)
    }

    /**
     * Reapplies the state saved in onDestroyView to the current RecyclerView, then clears the flag
     * so it is applied only once.
     */
    open fun restoreAdapterState() {
        RecyclerViewUtils.restoreRecyclerViewState(getRecyclerView(), recyclerViewState)
        shouldRestoreAdapterState = false
    }

    override fun onDestroyView() {
        // Keep the list position so it can be restored when the view is recreated
        recyclerViewState = RecyclerViewUtils.saveRecyclerViewState(getRecyclerView())
        shouldRestoreAdapterState = true

        super.onDestroyView()
    }

}
