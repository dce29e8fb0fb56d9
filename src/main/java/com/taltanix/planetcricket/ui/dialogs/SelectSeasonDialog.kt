/*
 * Shows a dialog with no title bar and a transparent window background that lists
 * StageSeasonsModel entries under a title. onCreate inflates the layout through data binding and
 * sets it as content before calling init, because init needs the binding. init passes the list,
 * the row layout, the type string and the listener to simpleRecyclerAdapter, which handles what
 * happens when an entry is selected.
 */
package com.taltanix.planetcricket.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.databinding.DialogSelectSeasonBinding
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

import java.util.ArrayList

class SelectSeasonDialog(
    context: Context,
    private var title: String,
    var type: String,
    private var stageSeasonsList: ArrayList<StageSeasonsModel>,
    private var onItemSelectedListener: OnItemSelectedListener
) : Dialog(context) {

    lateinit var binding: DialogSelectSeasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_select_season, null, false
        )
        setContentView(binding.root)

        init()
    }

    private fun init() {
        binding.title = title
        binding.rvSeasonsList.simpleRecyclerAdapter(
            stageSeasonsList,
            R.layout.list_item_select_season_name,
            type,
            onItemSelectedListener
        )
    }
}
