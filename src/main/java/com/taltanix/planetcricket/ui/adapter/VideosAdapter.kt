/*
 * Shows a list of YouTube video items in a RecyclerView, with one data-binding layout for every
 * row. Each row binding receives its item, the click listener and one shared view pool. Taps on a
 * row are forwarded to the listener along with that row's item.
 */
package com.taltanix.planetcricket.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.planetcricket.BR
import com.taltanix.planetcricket.data.model.YtListItem

class VideosAdapter(
    var context: Context,
    private val layoutId: Int,
    private val listItems: ArrayList<YtListItem>?,
    private val onVideoClickedListener: OnVideoClickedListener? = null
) :
    RecyclerView.Adapter<VideosAdapter.RecyclerViewHolder>() {
    /**
     * Created once per adapter and handed to every row binding, so all rows use the same pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        val view: View = binding.root

        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {

        // The !! cannot fail here: a null list makes getItemCount return 0, so no row is ever
        // bound.
        val item: YtListItem = listItems!![position]

        // executePendingBindings applies the variables at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        holder.binding!!.apply {
            setVariable(BR.model, item)
            setVariable(BR.listener, onVideoClickedListener)
            setVariable(BR.pool, recycledViewPool)
            executePendingBindings()
        }

        // With a null listener the tap does nothing.
        holder.itemView.setOnClickListener {
            onVideoClickedListener?.onVideoClicked(item)
        }
    }

    override fun getItemCount(): Int {
        if (listItems == null) {
            return 0
        }
        return listItems!!.size
    }

    /**
     * Replaces the contents in place. If the adapter was built with a null list, nothing is stored
     * and the count stays 0.
     */
    fun addAll(newList: ArrayList<YtListItem>) {
        this.listItems?.clear()
        this.listItems?.addAll(newList)
        notifyDataSetChanged()
    }

    class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }
}
