/*
 * Holds the root view of an AdapterItemSharedNullBinding in a plain RecyclerView holder and keeps
 * no reference to the binding.
 */
package com.taltanix.planetcricket.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.planetcricket.databinding.AdapterItemSharedNullBinding

class NullViewHolder(binding: AdapterItemSharedNullBinding) :
    RecyclerView.ViewHolder(binding.root)
