/*
 * Gives typed access to the team spinner, the player list and its pull-to-refresh layout once
 * fragment_league_teams is inflated or bound. Each field is assigned once in the constructor from
 * views the concrete binding has already found. The inflate overloads without a component pass
 * DataBindingUtil's default one. The other overloads hand the layout id to inflateInternal, which
 * returns the binding for the new root.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * Binding for fragment_league_teams: a team spinner over the list of that team's players, inside a
 * pull-to-refresh layout. The layout has no variables.
 */
public abstract class FragmentLeagueTeamsBinding extends ViewDataBinding {
  /**
   * Declared non-null, so the concrete binding must supply the view with this id.
   */
  @NonNull
  public final RecyclerView batsmenRecyclerView;

  /**
   * Selection handling is left to the caller; this class only exposes the view.
   */
  @NonNull
  public final Spinner spinnerTeams;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentLeagueTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView batsmenRecyclerView, Spinner spinnerTeams, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batsmenRecyclerView = batsmenRecyclerView;
    this.spinnerTeams = spinnerTeams;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The view takes its layout params from the given parent; with attachToRoot true it is also
   * added to root.
   */
  @NonNull
  public static FragmentLeagueTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueTeamsBinding>inflateInternal(inflater, R.layout.fragment_league_teams, root, attachToRoot, component);
  }

  /**
   * Builds a detached view with no layout params.
   */
  @NonNull
  public static FragmentLeagueTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueTeamsBinding>inflateInternal(inflater, R.layout.fragment_league_teams, null, false, component);
  }

  public static FragmentLeagueTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent.
   */
  @Deprecated
  public static FragmentLeagueTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_league_teams, or the cast fails.
    return (FragmentLeagueTeamsBinding)bind(component, view, R.layout.fragment_league_teams);
  }
}
