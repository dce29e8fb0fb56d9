package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.R;

/**
 * Binding for fragment_component_tab, whose only view is the root TabLayout. The root is taken as
 * it is rather than looked up by id, because an including layout's include id replaces it.
 */
public final class FragmentComponentTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentComponentTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is always the TabLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_component_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentTabBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null is caught here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    // The root and tabLayout fields hold the same object.
    return new FragmentComponentTabBinding((TabLayout) rootView, tabLayout);
  }
}
