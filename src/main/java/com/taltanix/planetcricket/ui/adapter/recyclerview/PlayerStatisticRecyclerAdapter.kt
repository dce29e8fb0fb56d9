/*
 * Shows a player statistics table in a RecyclerView. Each row is either a six-column header or a
 * six-column content row, chosen by the ViewType that its AdapterItem carries. setItems replaces
 * the whole list and redraws it. getItemViewType hands the enum's integer to onCreateViewHolder,
 * which maps it back through fromInteger and inflates the matching layout, and onBindViewHolder
 * then fills that holder. Content rows check their position and the row before them in the shared
 * list to pick a top, middle or bottom background, so each group under a header reads as one
 * rounded block.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.AdapterItemSharedColumns6Binding
import com.taltanix.planetcricket.databinding.AdapterItemSharedHeader6Binding
import com.taltanix.planetcricket.databinding.AdapterItemSharedNullBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.ui.adapter.viewholder.NullViewHolder
import com.mivenix.favourites.ui.utils.LinearLayoutUtils

class PlayerStatisticRecyclerAdapter : BaseRecyclerViewAdapter() {

    /**
     * The list is kept by reference. If a caller changes it without calling setItems again, the
     * rows are not redrawn.
     */
    private var items: ArrayList<AdapterItem> = ArrayList()

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any integer with no matching enum value falls back to VIEW_TYPE_NULL and gets an empty
        // placeholder holder.
        val type = ViewType.fromInteger(viewType)
        return when (type) {
            ViewType.VIEW_TYPE_HEADER -> HeaderViewHolder(
                AdapterItemSharedHeader6Binding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            ViewType.VIEW_TYPE_CONTENT -> ContentViewHolder(
                AdapterItemSharedColumns6Binding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            else -> NullViewHolder(
                AdapterItemSharedNullBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val adapterItem: AdapterItem = items[position]
        // The casts hold because getItemViewType reported this same item's type, so the holder was
        // built for it. A null-type item is left unbound.
        when (adapterItem.viewType) {
            ViewType.VIEW_TYPE_HEADER -> (viewHolder as HeaderViewHolder).setBinding(adapterItem)
            // The position and the whole list are passed so the holder can compare itself with its
            // neighbours.
            ViewType.VIEW_TYPE_CONTENT -> (viewHolder as ContentViewHolder).setBinding(
                adapterItem,
                position,
                items
            )
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }


    private class HeaderViewHolder(private val binding: AdapterItemSharedHeader6Binding) :
        BaseViewHolder(binding.root) {

        fun setBinding(item: AdapterItem) {
            binding.text1.text = item.text1
            binding.text2.text = item.text2
            binding.text3.text = item.text3
            binding.text4.text = item.text4
            binding.text5.text = item.text5
            binding.text6.text = item.text6
        }

    }

    private class ContentViewHolder(private val binding: AdapterItemSharedColumns6Binding) :
        BaseViewHolder(binding.root) {


        fun setBinding(
            item: AdapterItem,
            position: Int,
            items: ArrayList<AdapterItem>,
        ) {

            binding.text1.text = item.text1
            binding.text2.text = item.text2
            binding.text3.text = item.text3
            binding.text4.text = item.text4
            binding.text5.text = item.text5
            binding.text6.text = item.text6

            setViews(position, items)
        }

        /**
         * The order of the checks decides the shape. The last position wins over following a
         * header, so a lone content row at the end right after a header gets the bottom shape.
         * Example: for [header, content, content], position 1 gets the top shape and position 2
         * gets the bottom shape with no divider. A content row at position 0 falls through to the
         * middle shape.
         */
        private fun setViews(position: Int, items: ArrayList<AdapterItem>) {

            // last view
            if (position == items.size - 1) {
                // change view background (rounded bottom border)
                LinearLayoutUtils.setCustomBackgroundDrawable(
                    binding.root,
                    R.drawable.bg_rectangle_bottom
                )
                // The last row has nothing below it to separate from, so its divider is hidden.
                binding.divider.visibility = View.GONE
            }
            // header + content
            else if (position > 0 && items[position - 1].viewType == PlayerStatisticRecyclerAdapter.ViewType.VIEW_TYPE_HEADER) {
                LinearLayoutUtils.setCustomBackgroundDrawable(
                    binding.root,
                    R.drawable.bg_rectangle_top
                )
                // Visibility is set again in every branch because a recycled holder keeps whatever
                // its previous row left. Without this, a former last row would stay dividerless.
                binding.divider.visibility = View.VISIBLE
            }
            // content
            else {
                LinearLayoutUtils.setCustomBackgroundDrawable(
                    binding.root,
                    R.drawable.bg_rectangle_middle
                )
                binding.divider.visibility = View.VISIBLE
            }


        }

    }


    /**
     * One table row. Header and content rows share the same six nullable column texts, and only
     * viewType tells them apart.
     */
    class AdapterItem(
        var viewType: ViewType,
        var text1: String?,
        var text2: String?,
        var text3: String?,
        var text4: String?,
        var text5: String?,
        var text6: String?,
    )

    enum class ViewType(var value: Int) {
        VIEW_TYPE_HEADER(1),
        VIEW_TYPE_CONTENT(10),
        VIEW_TYPE_NULL(99);


        companion object {
            /**
             * Searches the values in a linear scan. For example, 10 gives VIEW_TYPE_CONTENT, while
             * 5 matches nothing and gives VIEW_TYPE_NULL.
             */
            fun fromInteger(id: Int): ViewType {
                for (s in values()) {
                    if (s.value == id) {
                        return s
                    }
                }
                return VIEW_TYPE_NULL
            }

        }
    }

}
