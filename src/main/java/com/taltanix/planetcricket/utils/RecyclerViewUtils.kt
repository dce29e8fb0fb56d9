package com.taltanix.planetcricket.utils

import android.content.Context
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.planetcricket.R

object RecyclerViewUtils {

    /**
     * Saves the state of a RecyclerView.
     *
     * @param recyclerView The RecyclerView whose state needs to be saved.
     * @return Parcelable representing the saved state of the RecyclerView.
     */
    fun saveRecyclerViewState(recyclerView: RecyclerView?): Parcelable? {
        // Returns null when the view or its layout manager is null.
        return recyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Restores the state of a RecyclerView.
     *
     * @param recyclerView The RecyclerView to restore the state to.
     * @param state        The Parcelable state to restore.
     */
    fun restoreRecyclerViewState(recyclerView: RecyclerView?, state: Parcelable?) {
        // A null state is skipped so the current scroll position is left untouched.
        if (state != null) {
            recyclerView?.layoutManager?.onRestoreInstanceState(state)
        }
    }

    fun getComplexDividerItemDecoration(context: Context): DividerItemDecoration {
        // The drawable is forced non-null, so a missing divider resource throws at this call.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL, false)
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_layer_list_complex)
        dividerItemDecoration.setDrawable(drawable!!)
        return dividerItemDecoration
    }

    fun getSimpleDividerItemDecoration(context: Context): DividerItemDecoration {

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL, false)
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_layer_list_simple)
        dividerItemDecoration.setDrawable(drawable!!)
        return dividerItemDecoration
    }
}
