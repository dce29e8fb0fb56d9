/*
 * Finds the arrow image, the country flag image and the country-name text inside a
 * list_item_countries_parent layout and keeps them as fields next to the LinearLayout root.
 * inflate creates the view and then calls bind. bind checks each required view in turn and throws
 * as soon as one is absent.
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

public final class ListItemCountriesParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountryName;

  private ListItemCountriesParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCountry, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountriesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountriesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment is done by addView
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_countries_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountriesParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_arrow and iv_country are found but tv_country_name is not, id holds
    // R.id.tv_country_name when the block is left, so the message names that view.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ListItemCountriesParentBinding((LinearLayout) rootView, ivArrow, ivCountry,
          tvCountryName);
    }
    // Reached only by a break; id still holds the last id that was looked up, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
