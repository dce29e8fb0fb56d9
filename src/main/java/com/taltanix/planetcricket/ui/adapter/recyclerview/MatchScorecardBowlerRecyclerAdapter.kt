/*
 * Fills a RecyclerView with one scorecard row per bowler. setItems stores the list it is given and
 * refreshes every row, and it ignores null. Each bind in PlayerViewHolder sets a click that opens
 * the bowler's player detail, loads the bowler's picture, and writes overs, maidens, runs
 * conceded, wickets and economy rate into the row. Unlike the batsmen rows, no stat is blanked and
 * no colour changes.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.Bowler
import com.taltanix.planetcricket.databinding.ListItemScorecardBowlerBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.utils.shortenPlayerName
import com.taltanix.planetcricket.wrapper.NavigationWrapper

class MatchScorecardBowlerRecyclerAdapter : BaseRecyclerViewAdapter() {

    private var items: ArrayList<Bowler> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemScorecardBowlerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val playerViewHolder = viewHolder as PlayerViewHolder
        playerViewHolder.setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list passed in is kept by reference, not copied, and a null argument leaves the previous
     * rows in place.
     */
    fun setItems(items: ArrayList<Bowler>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    private class PlayerViewHolder(private val binding: ListItemScorecardBowlerBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Bowler) {
            binding.root.setOnClickListener { NavigationWrapper.showPlayerDetail(item.id) }
            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.id)
            binding.playerName.shortenPlayerName(item.nm)

            // Overs and run rate are written as strings unchanged. The maiden, score and wicket
            // counts go through toString.
            binding.overs.text = item.overs
            binding.maidenOvers.text = item.maidenOvers.toString()
            binding.score.text = item.score.toString()
            binding.wickets.text = item.wickets.toString()
            binding.runRate.text = item.runRate
        }
    }
}
