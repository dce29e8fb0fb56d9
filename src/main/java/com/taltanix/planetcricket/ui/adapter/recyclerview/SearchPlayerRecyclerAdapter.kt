/*
 * Lists player search results, one row per AutoCompleteSearchResultModel. Each row shows the
 * player's image, name and country, and opens that player's detail screen when tapped. setItems
 * replaces the list and redraws it. Every row uses one layout, so onCreateViewHolder ignores
 * viewType and onBindViewHolder only casts and fills.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel
import com.taltanix.planetcricket.databinding.AdapterItemSharedPlayerBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.wrapper.NavigationWrapper

class SearchPlayerRecyclerAdapter : BaseRecyclerViewAdapter() {

    private var items: ArrayList<AutoCompleteSearchResultModel> = ArrayList()

    /**
     * A null list is ignored, so the previous results stay on screen rather than being cleared.
     */
    fun setItems(items: ArrayList<AutoCompleteSearchResultModel>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayerViewHolder(
            AdapterItemSharedPlayerBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PlayerViewHolder.
        val playerViewHolder: PlayerViewHolder = viewHolder as PlayerViewHolder
        val item: AutoCompleteSearchResultModel = items[position]
        playerViewHolder.setBinding(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    private class PlayerViewHolder(private val binding: AdapterItemSharedPlayerBinding) :
        BaseViewHolder(binding.root) {

        fun setBinding(item: AutoCompleteSearchResultModel) {
            // The listener is set again on every bind so that a recycled row opens the player it
            // now shows, not the one it showed before.
            binding.root.setOnClickListener { NavigationWrapper.showPlayerDetail(item.id) }

            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.id)
            binding.playerName.text = item.name
            binding.extraInfo.text = item.countryName
        }
    }

}
