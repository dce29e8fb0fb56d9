/*
 * Renders player information as a sectioned list of header rows and two-column content rows built
 * from AdapterItem values. getItemViewType reports the integer of each item's ViewType.
 * onCreateViewHolder turns that integer back into the enum to pick a layout, and onBindViewHolder
 * switches on the same enum to fill the matching holder. Content rows also look at their
 * neighbours, so each run under a header gets top, middle and bottom backgrounds, and binding
 * depends on the whole list rather than on one item.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.AdapterItemSharedColumns2Binding
import com.taltanix.planetcricket.databinding.AdapterItemSharedHeader1Binding
import com.taltanix.planetcricket.databinding.AdapterItemSharedNullBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.ui.adapter.viewholder.NullViewHolder
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.predictions.utils.ImageUtils

class PlayerInfoRecyclerAdapter : BaseRecyclerViewAdapter()
{
    private var items: ArrayList<AdapterItem> = ArrayList()

    /**
     * Stores the given list itself rather than a copy, then redraws every row.
     */
    fun setItems(items: ArrayList<AdapterItem>)
    {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Integers that match no enum value fall back to VIEW_TYPE_NULL and get an empty
        // NullViewHolder row.
        val viewTypeEnum = ViewType.fromInteger(viewType)
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        return when (viewTypeEnum)
        {
            ViewType.VIEW_TYPE_HEADER ->
            {
                val binding = AdapterItemSharedHeader1Binding.inflate(layoutInflater, viewGroup, false)
                HeaderViewHolder(binding)
            }

            ViewType.VIEW_TYPE_CONTENT ->
            {
                val binding = AdapterItemSharedColumns2Binding.inflate(layoutInflater, viewGroup, false)
                ContentViewHolder(binding)
            }

            else ->
            {
                val binding = AdapterItemSharedNullBinding.inflate(layoutInflater, viewGroup, false)
                NullViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val item = items[position]
        // Each cast matches because getItemViewType reported this same viewType for the position;
        // VIEW_TYPE_NULL rows bind nothing.
        when (item.viewType)
        {
            ViewType.VIEW_TYPE_HEADER ->
            {
                val holder = viewHolder as HeaderViewHolder
                holder.setBinding(item)
            }

            ViewType.VIEW_TYPE_CONTENT ->
            {
                val holder = viewHolder as ContentViewHolder
                holder.setBinding(item, position, items)
            }
            else ->
            {
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int
    {
        return items[position].viewType.value
    }

    private class HeaderViewHolder(private val binding: AdapterItemSharedHeader1Binding) : BaseViewHolder(binding.root)
    {
        fun setBinding(item: AdapterItem)
        {
            binding.title.text = item.textLeft
        }
    }

    private class ContentViewHolder(private val binding: AdapterItemSharedColumns2Binding) : BaseViewHolder(binding.root)
    {
        fun setBinding(item: AdapterItem, position: Int, items: ArrayList<AdapterItem>)
        {
            binding.textLeft.text = item.textLeft
            binding.textRight.text = item.textRight
            // The team icon is shown only when the item carries an id.
            binding.icon.visibility = if (item.id != null) View.VISIBLE else View.GONE

            ImageUtils.showTeamIcon(binding.icon, item.id)

            // Passes the full list and the position because the row's shape depends on its
            // neighbours.
            setViews(position, items)
        }

        private fun setViews(position: Int, items: ArrayList<AdapterItem>)
        {
            // Bottom is tested first, so it wins for a row that is both first and last in its
            // section: in [Header, Content, Header], position 1 gets the bottom shape with no
            // divider. In [Header, Content, Content, Content], positions 1, 2 and 3 become top,
            // middle and bottom.
            if (position == items.size - 1 ||
                items.size > position + 1 && items[position + 1].viewType == ViewType.VIEW_TYPE_HEADER) // if last item
            {
                LinearLayoutUtils.setCustomBackgroundDrawable(binding.root, R.drawable.bg_rectangle_bottom)
                binding.divider.visibility = View.GONE
            }
            else if (position > 0 && items[position - 1].viewType == ViewType.VIEW_TYPE_HEADER) // if first item
            {
                LinearLayoutUtils.setCustomBackgroundDrawable(binding.root, R.drawable.bg_rectangle_top)
                binding.divider.visibility = View.VISIBLE
            }
            else // if middle item
            {
                // Also reached by a content row at position 0 with no header before it.
                LinearLayoutUtils.setCustomBackgroundDrawable(binding.root, R.drawable.bg_rectangle_middle)
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds one row: header rows read only textLeft, while content rows read both texts and the
     * id.
     */
    class AdapterItem
    (var viewType: ViewType, var id: String? = null, var textLeft: String? = null, var textRight: String? = null)

    enum class ViewType(var value: Int)
    {
        VIEW_TYPE_HEADER(1),
        VIEW_TYPE_CONTENT(10),
        VIEW_TYPE_NULL(99);

        companion object
        {

            // Linear search over values that returns VIEW_TYPE_NULL for any unknown id, for
            // example 5.
            fun fromInteger(id: Int) =
                values().find { it.value == id } ?: VIEW_TYPE_NULL
        }
    }
}
