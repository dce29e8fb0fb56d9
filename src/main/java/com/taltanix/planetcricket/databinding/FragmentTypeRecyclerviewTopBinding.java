/*
 * Provides the typed view handles for the list screen whose empty text sits near the top: a
 * SwipeRefreshLayout around a RecyclerView, plus noData. There are no variables and no
 * expressions, so the binding never touches these views after construction. Filling the list,
 * ending a refresh and showing or hiding noData are left to the code that holds it. inflate and
 * bind both resolve to FragmentTypeRecyclerviewTopBindingImpl through
 * R.layout.fragment_type_recyclerview_top.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * Base binding for fragment_type_recyclerview_top: a pull-to-refresh list and a "no data" text
 * shown near the top of the screen. The layout has no variables.
 */
public abstract class FragmentTypeRecyclerviewTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The subclass passes 0 for _localFieldCount. The three views come from slots 3, 2 and 1 of its
   * mapped array, in that order.
   */
  protected FragmentTypeRecyclerviewTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noData, RecyclerView recyclerView, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentTypeRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeRecyclerviewTopBinding>inflateInternal(inflater, R.layout.fragment_type_recyclerview_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeRecyclerviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTypeRecyclerviewTopBinding>inflateInternal(inflater, R.layout.fragment_type_recyclerview_top, null, false, component);
  }

  public static FragmentTypeRecyclerviewTopBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_type_recyclerview_top, such as one created by a
    // plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeRecyclerviewTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTypeRecyclerviewTopBinding)bind(component, view, R.layout.fragment_type_recyclerview_top);
  }
}
