/*
 * Declares the results screen's data binding with two views, the RecyclerView of results and the
 * SwipeRefreshLayout around it, and no variables. The subclass passes both views in through the
 * protected constructor. The inflate overloads without a component forward the default one to
 * deprecated overloads that inflate fragment_team_detail_results. bind wraps a root that is
 * already inflated in the same way.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * Binding for fragment_team_detail_results: the team's results, grouped by stage, inside a
 * pull-to-refresh layout. The layout has no variables.
 */
public abstract class FragmentTeamDetailResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResultHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentTeamDetailResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvResultHeader, SwipeRefreshLayout swipeRefresh) {
    // The base gets the root and the observed-field count, and the two views are stored as final
    // public fields, fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResultHeader = rvResultHeader;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTeamDetailResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamDetailResultsBinding>inflateInternal(inflater, R.layout.fragment_team_detail_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamDetailResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentTeamDetailResultsBinding>inflateInternal(inflater, R.layout.fragment_team_detail_results, null, false, component);
  }

  public static FragmentTeamDetailResultsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamDetailResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_team_detail_results, or the cast fails.
    return (FragmentTeamDetailResultsBinding)bind(component, view, R.layout.fragment_team_detail_results);
  }
}
