/*
 * Wraps a layout that exposes only its root view and has no child ids to look up. inflate builds
 * it and passes the root to bind, which rejects null and otherwise returns a binding holding that
 * root. Any view type is accepted as the root, because it is typed as plain View and never cast.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.planetcricket.R;

public final class AdapterItemSharedNullBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterItemSharedNullBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSharedNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSharedNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_shared_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSharedNullBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes; a null root throws here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemSharedNullBinding(rootView);
  }
}
