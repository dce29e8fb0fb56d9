/*
 * Wraps a layout whose root is itself a TextView, so the root and text1 are the same view. inflate
 * uses the parent only for layout parameters and adds the view with addView afterwards when asked.
 * It then hands the view to bind, which casts the root and throws a NullPointerException naming
 * rootView when given null.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.planetcricket.R;

public final class ListItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text1;

    private ListItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpinnerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false here and adding the view below keeps attachment under this method's
        // control.
        View view = inflater.inflate(R.layout.list_item_spinner, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemSpinnerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with a ClassCastException.
        TextView text1 = (TextView) rootView;

        return new ListItemSpinnerBinding((TextView) rootView, text1);
    }

}
