/*
 * Shows one team's line-up as a list of batsmen rows, each opening that player's detail screen
 * when tapped. The owner pushes a list through setItems, which triggers a full redraw.
 * RecyclerView then sizes the list with getItemCount, inflates a row in onCreateViewHolder and
 * fills it in onBindViewHolder from the item at that position.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.ListItemLineUpTeamLeftBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.utils.shortenPlayerName
import com.taltanix.planetcricket.wrapper.NavigationWrapper

class MatchTeamsPlayingLeftAdapter : BaseRecyclerViewAdapter()
{
    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called.
     */
    private var items: ArrayList<Batsmen> = ArrayList()

    fun setItems(items: ArrayList<Batsmen>?)
    {
        // A null list is ignored: the previous rows stay shown and no refresh happens.
        items?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = ListItemLineUpTeamLeftBinding.inflate(layoutInflater, viewGroup, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as PlayerViewHolder
        val item = items[position]
        holder.setBinding(item)
    }

    override fun getItemCount() = items.size

    private class PlayerViewHolder(private val binding: ListItemLineUpTeamLeftBinding) : BaseViewHolder(binding.root)
    {
        fun setBinding(item: Batsmen)
        {
            // The listener is set again on each bind, so a recycled row opens the player it now
            // shows.
            binding.root.setOnClickListener {
                NavigationWrapper.showPlayerDetail(item.id)
            }
            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.id)
            // An active batsman's name gets " *" appended before it is handed to
            // shortenPlayerName.
            shortenPlayerName(binding.playerName, if (item.isActive) "${item.name} *" else item.name)
            binding.playerRole.text = item.fullRole
        }
    }
}
