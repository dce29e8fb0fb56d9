/*
 * A RecyclerView adapter for grouped match headers, where each header's layout receives the
 * header, the match type, the item listener and one RecycledViewPool shared by all headers. For
 * commentary types the item is bound as is. Otherwise it first passes through setFavouriteMatches.
 * Tapping a header opens either stage selection or stage detail, depending on the type, the group
 * name and how many distinct stages the header's matches cover.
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
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.utils.setFavouriteMatches
import com.taltanix.planetcricket.wrapper.NavigationWrapper

/**
 * listItems may be null, and getItemCount then reports no rows.
 */
class MatchesHeaderAdapter<T>(
    var context: Context,
    private var layoutId: Int,
    private var listItems: ArrayList<T>?,
    var type: String,
    private var onItemSelectedListener: OnItemSelectedListener? = null
) : RecyclerView.Adapter<MatchesHeaderAdapter.RecyclerViewHolder>() {

    /**
     * One pool for the whole adapter, passed to every header binding as pool. Lists that use the
     * same pool can reuse row views across headers.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        val view = binding.root
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val o = listItems!![position]
        // For both commentary types the raw item is bound, so only those types may hold items
        // other than MatchesHeaderModel.
        if (type == "COMMENTARY" || type == "COMMENTARY_NEW") {
            holder.binding!!.setVariable(BR.header, o)
        } else {
            holder.binding!!.setVariable(
                BR.header,
                setFavouriteMatches(context, o as MatchesHeaderModel)
            )
        }
        holder.binding!!.setVariable(BR.match_type, type)
        holder.binding!!.setVariable(BR.listener, onItemSelectedListener)
        holder.binding!!.setVariable(BR.pool, recycledViewPool)
        holder.binding!!.executePendingBindings()
        // Example for "WEEKLY": a group name "G" with matches in stages A, A and B opens stage
        // selection. An empty group name, or matches all in stage A, opens stage A's detail.
        // "MY_GAMES" always opens detail.
        holder.itemView.setOnClickListener {
            when (type) {
                "WEEKLY" -> if ((o as MatchesHeaderModel).iccMatchGroupName != "" && o.checkMultiStage()) {
                    NavigationWrapper.showSelectStage(o)
                } else {
                    NavigationWrapper.showStageDetail(o.stageId)
                }
                "IN_PLAY" -> if ((o as MatchesHeaderModel).iccMatchGroupName != "" && o.checkMultiStage()) {
                    NavigationWrapper.showSelectStage(o)
                } else {
                    NavigationWrapper.showStageDetail(o.stageId)
                }
                "CALENDAR" -> if ((o as MatchesHeaderModel).iccMatchGroupName != "" && o.checkMultiStage()) {
                    NavigationWrapper.showSelectStage(o)
                } else {
                    NavigationWrapper.showStageDetail(o.stageId)
                }
                "MY_GAMES" -> NavigationWrapper.showStageDetail((o as MatchesHeaderModel).stageId)
            }
        }
    }

    // True when the header's matches belong to more than one stage
    private fun MatchesHeaderModel.checkMultiStage(): Boolean {
        // seen.add returns false for an id already seen, so list keeps the first match of each
        // distinct stage id. Stages A, B, A give a size of 2, which returns true. A null id counts
        // as one distinct value.
        val seen: MutableSet<String?> = HashSet()
        val list: MutableList<MatchesModel?> = ArrayList()
        this.matches.forEach { t: MatchesModel ->
            if (seen.add(t.stage.id))
                list.add(t)
        }
        return list.size > 1
    }

    override fun getItemCount(): Int = listItems?.size ?: 0

    /**
     * A nested class rather than inner, because it uses nothing from the adapter.
     */
    class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }
}
