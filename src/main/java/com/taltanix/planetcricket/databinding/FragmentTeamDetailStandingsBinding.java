/*
 * Declares the standings screen's data binding, which exposes the points table RecyclerView and
 * the SwipeRefreshLayout and has no variables. The concrete subclass maps both views and passes
 * them in through the protected constructor. Static inflate overloads create
 * fragment_team_detail_standings, and each short form fills in the default component. bind
 * attaches a binding to a view already inflated from that layout.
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
 * Binding for fragment_team_detail_standings: a fixed heading row and the points table list inside
 * a pull-to-refresh layout. The layout has no variables.
 */
public abstract class FragmentTeamDetailStandingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentTeamDetailStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStandings, SwipeRefreshLayout swipeRefresh) {
    // Only the root and field count reach the base, and both views are kept as final fields set
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStandings = rvStandings;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTeamDetailStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as part of inflation.
    return ViewDataBinding.<FragmentTeamDetailStandingsBinding>inflateInternal(inflater, R.layout.fragment_team_detail_standings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamDetailStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the root detached for the caller to add.
    return ViewDataBinding.<FragmentTeamDetailStandingsBinding>inflateInternal(inflater, R.layout.fragment_team_detail_standings, null, false, component);
  }

  public static FragmentTeamDetailStandingsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamDetailStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_team_detail_standings, or the cast fails.
    return (FragmentTeamDetailStandingsBinding)bind(component, view, R.layout.fragment_team_detail_standings);
  }
}
