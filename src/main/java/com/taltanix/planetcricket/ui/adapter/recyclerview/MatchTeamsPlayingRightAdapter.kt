/*
 * Binds the other side of the match line-up: a list of batsmen, each row inflated from the
 * right-hand layout and opening the player's detail screen on tap. Data enters only through
 * setItems, which replaces the list and redraws everything. RecyclerView then sizes the list
 * through getItemCount and fills each recycled row in onBindViewHolder.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.ListItemLineUpTeamRightBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.utils.shortenPlayerName
import com.taltanix.planetcricket.wrapper.NavigationWrapper

class MatchTeamsPlayingRightAdapter : BaseRecyclerViewAdapter()
{
    /**
     * Empty until setItems supplies a list, so nothing is drawn before then.
     */
    private var items: ArrayList<Batsmen> = ArrayList()

    fun setItems(items: ArrayList<Batsmen>?)
    {
        // Passing null keeps the current rows and skips notifyDataSetChanged.
        items?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = ListItemLineUpTeamRightBinding.inflate(layoutInflater, viewGroup, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as PlayerViewHolder
        val item = items[position]
        holder.setBinding(item)
    }

    override fun getItemCount() = items.size

    private class PlayerViewHolder(private val binding: ListItemLineUpTeamRightBinding) : BaseViewHolder(binding.root)
    {
        fun setBinding(item: Batsmen)
        {
            // The lambda captures this bind's item, so a reused row never opens an earlier player.
            binding.root.setOnClickListener {
                NavigationWrapper.showPlayerDetail(item.id)
            }
            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.id)
            // Batsmen flagged active are shown with a trailing " *".
            shortenPlayerName(binding.playerName, if (item.isActive) "${item.name} *" else item.name)
            binding.playerRole.text = item.fullRole
        }
    }
}
