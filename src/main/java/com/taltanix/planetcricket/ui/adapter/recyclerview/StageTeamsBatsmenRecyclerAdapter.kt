/*
 * Lists batsmen in the shared player row layout, with a single row type. setItems swaps in a new
 * list and rebinds every row. Each bind loads the player's image by id, marks active players, and
 * makes a tap open that player's detail.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.AdapterItemSharedPlayerBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.wrapper.NavigationWrapper

/**
 * A specific [RecyclerView.Adapter] used to display batsmen.
 *
 */
class StageTeamsBatsmenRecyclerAdapter : BaseRecyclerViewAdapter() {

    /**
     * Adapter items.
     */
    private var items = ArrayList<Batsmen>()

    /**
     * Set items.
     */
    fun setItems(items: ArrayList<Batsmen>?) {
        // A null list is ignored; a non-null one is kept by reference and shown after
        // notifyDataSetChanged.
        items?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // getItemViewType is not overridden, so viewType is ignored and every row gets a
       // PlayerViewHolder.
       return  PlayerViewHolder(AdapterItemSharedPlayerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
            (viewHolder as PlayerViewHolder).setBinding(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Player view holder.
     */
    private class PlayerViewHolder(private val binding: AdapterItemSharedPlayerBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: Batsmen) {
            binding.root.setOnClickListener {
                // The detail screen is chosen by player id alone; no context is passed, unlike the
                // video adapter's navigation call.
                NavigationWrapper.showPlayerDetail(item.id)
            }
            ImageUtils.setPlayerBackground(binding.playerBackground)
            ImageUtils.setPlayerImage(binding.playerImage, item.id)
            // Active players get " *" appended, so a name X is shown as "X *".
            binding.playerName.text = if (item.isActive) item.name + " *" else item.name
            // The extra info line shows the batsman's role.
            binding.extraInfo.text = item.role
        }
    }
}
