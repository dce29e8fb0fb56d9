/*
 * Gives subclasses a helper that inflates a row layout against the RecyclerView parent.
 */
package com.taltanix.planetcricket.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected static View getView(ViewGroup viewGroup, int layout)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent applies its layout params, while false leaves attaching the view to
        // RecyclerView itself.
        return layoutInflater.inflate(layout, viewGroup, false);
    }
}
