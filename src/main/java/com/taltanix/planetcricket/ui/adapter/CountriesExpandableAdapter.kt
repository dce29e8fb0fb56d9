/*
 * Feeds an expandable list from a list of countries: each group is a country, and its children are
 * that country's stages, read by index straight from the list passed in. Group rows show the name,
 * the country icon and an arrow turned by the expanded state, and child rows show the stage name.
 * Both kinds of row bind a recycled view when one is given instead of inflating a new one.
 */
package com.taltanix.planetcricket.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.taltanix.planetcricket.data.model.CountryStagesModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.databinding.ListItemCountriesChildBinding
import com.taltanix.planetcricket.databinding.ListItemCountriesParentBinding
import com.taltanix.planetcricket.utils.ImageUtils

/**
 * Countries as groups, each expanding to its stages.
 */
class CountriesExpandableAdapter(context: Context, private val list: ArrayList<CountryStagesModel>) :
    BaseExpandableListAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getGroupCount(): Int = list.size

    /**
     * A country with an empty stages list gives a group that expands to nothing.
     */
    override fun getChildrenCount(groupPosition: Int): Int = list[groupPosition].stages.size

    override fun getGroup(groupPosition: Int): CountryStagesModel = list[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): StageSeasonsModel =
        list[groupPosition].stages[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids restart at 0 in each group, so they are unique only within a group, and
     * hasStableIds reports false, so ids are not promised to stay with an item.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled group view is bound again rather than inflated, and every field is set below
        // so no old values remain.
        val binding = if (convertView == null) ListItemCountriesParentBinding.inflate(inflater, parent, false)
        else ListItemCountriesParentBinding.bind(convertView)
        val country = getGroup(groupPosition).country
        binding.tvCountryName.text = country.name
        ImageUtils.showCountryIcon(binding.ivCountry, country.id)
        // The arrow points down while the group is open.
        binding.ivArrow.rotation = if (isExpanded) 90f else 0f
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ListItemCountriesChildBinding.inflate(inflater, parent, false)
        else ListItemCountriesChildBinding.bind(convertView)
        binding.tvStageName.text = getChild(groupPosition, childPosition).stage.name
        return binding.root
    }
}
