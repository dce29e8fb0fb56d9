/*
 * Shows onboarding league rows, one per LeagueRawData, each inflated from the onboarding league
 * layout. The owner hands a list to setItems, which swaps it in and redraws. RecyclerView then
 * sizes the list with getItemCount and binds rows by position, casting each holder to the private
 * ViewHolder made in onCreateViewHolder.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.raw.LeagueRawData
import com.taltanix.planetcricket.databinding.AdapterItemOnboardingLeagueBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder

class OnBoarding1LeaguesAdapter : BaseRecyclerViewAdapter()
{
    private var items: ArrayList<LeagueRawData> = ArrayList()

    fun setItems(items: ArrayList<LeagueRawData>?)
    {
        // A null argument leaves the current list and display unchanged.
        items?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = AdapterItemOnboardingLeagueBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val holder = viewHolder as ViewHolder
        val item = items[position]
        holder.setBinding(item)
    }

    override fun getItemCount() = items.size

    private class ViewHolder(private val binding: AdapterItemOnboardingLeagueBinding) : BaseViewHolder(binding.root)
    {
        fun setBinding(item: LeagueRawData)
        {
            binding.root.setOnClickListener {
            }
        }
    }
}
