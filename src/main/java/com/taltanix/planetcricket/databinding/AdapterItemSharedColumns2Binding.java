/*
 * Typed access to a two-column row. inflate creates adapter_item_shared_columns_2 and hands its
 * root to bind. bind finds the divider, icon and both text views by id, stops at the first one
 * absent, and throws with that id's resource name. Each returned binding therefore has all four
 * children present.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for adapter_item_shared_columns_2: a label, an optional icon and a value, with a divider
 * under them, in a LinearLayout root whose background the adapter sets.
 */
public final class AdapterItemSharedColumns2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id binds.
   */
  @NonNull
  public final View divider;

  /**
   * Must exist in the layout like the other children. Whether it is shown is left to the caller.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private AdapterItemSharedColumns2Binding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSharedColumns2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSharedColumns2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_item_shared_columns_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSharedColumns2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is divider, icon, textLeft, textRight. If both icon and textLeft are missing,
      // for example, the message names icon.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textLeft;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterItemSharedColumns2Binding((LinearLayout) rootView, divider, icon, textLeft,
          textRight);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
