/*
 * Fills a RecyclerView with one scorecard row per batsman, whose list is supplied through
 * setItems. onBindViewHolder passes each Batsmen to PlayerViewHolder.setBinding, which sets the
 * click navigation, the photo, the name and the five stat cells, then recolours those views. The
 * stats are hidden for players marked "did not bat" or "yet to bat", and a "not out" player is
 * drawn in the selected colour.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.ListItemScorecardBatsmanBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.utils.getAttributeColor
import com.taltanix.planetcricket.utils.getSelectedColor
import com.taltanix.planetcricket.utils.shortenPlayerName
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils

class MatchScorecardBatsmenRecyclerAdapter : BaseRecyclerViewAdapter() {

    private var items: ArrayList<Batsmen> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemScorecardBatsmanBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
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
     * A null list is ignored and the current rows stay. Otherwise the list object itself is stored
     * rather than copied, so a caller that changes it later must call this again to trigger
     * notifyDataSetChanged.
     */
    fun setItems(items: ArrayList<Batsmen>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    private class PlayerViewHolder(private val binding: ListItemScorecardBatsmanBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Batsmen) {
            // The listener captures this row's item, and it is replaced on every bind, so a
            // recycled view opens the player it currently shows.
            binding.root.setOnClickListener { NavigationWrapper.showPlayerDetail(item.id) }
            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.id)

            // An active batsman gets " *" after the name, for example "Smith *".
            binding.playerName.shortenPlayerName(if (item.isActive) item.name + " *" else item.name)
            binding.comment.text = item.comment
            binding.score.text = getValue(item, item.score)
            binding.balls.text = getValue(item, item.balls)
            binding.four.text = getValue(item, item.four)
            binding.six.text = getValue(item, item.six)
            binding.runRate.text = getValue(item, item.runRate)

            // Set color based on comment value
            binding.playerName.setColorBasedOnCommentValue(item.comment)
            // Every one of these views is recoloured on each bind, so a recycled row does not keep
            // the highlight from an earlier not-out player.
            binding.score.setColorBasedOnCommentValue(item.comment)
            binding.balls.setColorBasedOnCommentValue(item.comment)
            binding.four.setColorBasedOnCommentValue(item.comment)
            binding.six.setColorBasedOnCommentValue(item.comment)
            binding.runRate.setColorBasedOnCommentValue(item.comment)

        }

        /**
         * Returns null, which leaves the cell empty, when the comment is "did not bat" or "yet to
         * bat" in any letter case. Otherwise it returns the number as text, or null if the number
         * is absent.
         */
        private fun getValue(item: Batsmen, value: Int?): String? {
            return if (item.comment.equals("did not bat", true) || item.comment.equals("yet to bat", true)) {
                null
            } else if (value != null) {
                value.toString()
            } else {
                null
            }
        }

        /**
         * Applies the same did-not-bat rule as the Int overload, but passes a String value through
         * unchanged.
         */
        private fun getValue(item: Batsmen, value: String?): String? {
            return if (item.comment.equals("did not bat", true) || item.comment.equals("yet to bat", true)) {
                null
            } else {
                value
            }
        }

        private fun TextView.setColorBasedOnCommentValue(value: String?) {
            // The comparison is case-sensitive, so "Not Out" falls to the mainText colour, even
            // though getValue ignores case.
            if (value.equals("not out", false)) {
                TextViewUtils.setCustomTextColor(this, getSelectedColor(this.context))
            } else {
                this.setTextColor(getAttributeColor(this.context, R.attr.mainText))
            }
        }


    }
}
