/*
 * Gives typed access to the batting and bowling tabs, the stats list and its pull-to-refresh
 * layout after fragment_league_stats is inflated or bound. The concrete binding maps all four by
 * id, and its rebind pass only clears flags. Text, colours or backgrounds the caller sets on the
 * tabs are therefore never overwritten.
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
 * Binding for fragment_league_stats: two text tabs (batting, bowling) that the fragment restyles,
 * and the stats list inside a pull-to-refresh layout. The layout has no variables.
 */
public abstract class FragmentLeagueStatsBinding extends ViewDataBinding {
  /**
   * Slot 4, found by the rv_stats id.
   */
  @NonNull
  public final RecyclerView rvStats;

  /**
   * Slot 3, found by the swipe_refresh id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Slots 1 and 2, found by tv_batting and tv_bowling. Both are plain TextViews with no bound
   * expression, so switching between them is left to the caller.
   */
  @NonNull
  public final TextView tvBatting;

  @NonNull
  public final TextView tvBowling;

  /**
   * The concrete binding passes 0 for _localFieldCount, so no observable fields are watched and
   * data changes never start a rebind.
   */
  protected FragmentLeagueStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStats, SwipeRefreshLayout swipeRefresh, TextView tvBatting, TextView tvBowling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStats = rvStats;
    this.swipeRefresh = swipeRefresh;
    this.tvBatting = tvBatting;
    this.tvBowling = tvBowling;
  }

  @NonNull
  public static FragmentLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueStatsBinding>inflateInternal(inflater, R.layout.fragment_league_stats, root, attachToRoot, component);
  }

  /**
   * Builds a detached view with no parent, which the caller must add to a container, for example
   * as a fragment's content view.
   */
  @NonNull
  public static FragmentLeagueStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueStatsBinding>inflateInternal(inflater, R.layout.fragment_league_stats, null, false, component);
  }

  public static FragmentLeagueStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeagueStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_league_stats, or the cast fails.
    return (FragmentLeagueStatsBinding)bind(component, view, R.layout.fragment_league_stats);
  }
}
