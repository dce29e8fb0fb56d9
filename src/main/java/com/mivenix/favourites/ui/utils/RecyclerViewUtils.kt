/*
 * Two overloads attach a vertical LinearLayoutManager and an adapter to a RecyclerView; one also
 * keeps up to 20 off-screen item views and uses a given RecycledViewPool, the other takes the
 * Context separately and declares a fixed size.
 */
package com.mivenix.favourites.ui.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object RecyclerViewUtils {

    @JvmStatic
    fun setVerticalAdapter(
        recyclerView: RecyclerView,
        recycleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) {
        val verticalLayoutManager = LinearLayoutManager(recyclerView.context)
        with(recyclerView) {
            setItemViewCacheSize(20)
            layoutManager = verticalLayoutManager
            // Passing the same pool to several lists lets them reuse each other's view holders of
            // matching view type.
            setRecycledViewPool(recycledViewPool)
            adapter = recycleAdapter
        }
    }


    @JvmStatic
    fun setVerticalAdapter(
        context: Context,
        recyclerView: RecyclerView,
        recycleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) {
        val verticalLayoutManager = LinearLayoutManager(context)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = verticalLayoutManager
            adapter = recycleAdapter
        }
    }
}
