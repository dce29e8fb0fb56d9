/*
 * Fills a RecyclerView with one fall-of-wicket row per dismissed batsman. The list arrives through
 * setItems, which ignores null, keeps the given list rather than a copy, and redraws every row.
 * PlayerViewHolder.setBinding uses the batsman id both to open that player's detail on click and
 * to load the photo. It then shows the batsman's shortened name, the value returned by
 * fetchScoreAndWicketsValue, and the over in which the wicket fell.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.FallOfWickets
import com.taltanix.planetcricket.databinding.ListItemScorecardWicketsBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.utils.shortenPlayerName
import com.taltanix.planetcricket.wrapper.NavigationWrapper

class MatchScorecardFallOfWicketsRecyclerAdapter : BaseRecyclerViewAdapter() {

    private var items: ArrayList<FallOfWickets> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemScorecardWicketsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val playerViewHolder = viewHolder as PlayerViewHolder
        playerViewHolder.setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: ArrayList<FallOfWickets>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    private class PlayerViewHolder(private val binding: ListItemScorecardWicketsBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: FallOfWickets) {
            // The click target and the photo use the dismissed batsman's id, so tapping a row
            // opens that batsman and not the bowler.
            binding.root.setOnClickListener { NavigationWrapper.showPlayerDetail(item.btsmnId) }
            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.btsmnId)

            binding.playerName.shortenPlayerName(item.btsmnNm)
            binding.score.text = item.fetchScoreAndWicketsValue()
            binding.over.text = item.over
        }

    }
}
