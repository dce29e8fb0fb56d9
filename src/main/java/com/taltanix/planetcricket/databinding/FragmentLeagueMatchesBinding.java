/*
 * Gives typed access to the pull-to-refresh layout and its list once fragment_league_matches is
 * inflated or bound. The library's concrete binding fills the two fields from its id-mapped views
 * and never writes to them afterwards. The refresh listener and the list adapter therefore stay
 * whatever the caller sets.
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
 * Binding for fragment_league_matches: the stage's match list inside a pull-to-refresh layout.
 * The layout has no variables.
 */
public abstract class FragmentLeagueMatchesBinding extends ViewDataBinding {
  /**
   * Slot 2 of the mapped views, matched by the rv_league_matches id. It is declared non-null, so
   * the layout must keep a view with that id.
   */
  @NonNull
  public final RecyclerView rvLeagueMatches;

  /**
   * Slot 1, matched by the swipe_refresh id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentLeagueMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeagueMatches, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeagueMatches = rvLeagueMatches;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentLeagueMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueMatchesBinding>inflateInternal(inflater, R.layout.fragment_league_matches, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against a container, so the
   * caller must supply layout params when adding the view.
   */
  @NonNull
  public static FragmentLeagueMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueMatchesBinding>inflateInternal(inflater, R.layout.fragment_league_matches, null, false, component);
  }

  public static FragmentLeagueMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent. The non-deprecated overload passes the
   * default one held by DataBindingUtil.
   */
  @Deprecated
  public static FragmentLeagueMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_league_matches, or the cast fails.
    return (FragmentLeagueMatchesBinding)bind(component, view, R.layout.fragment_league_matches);
  }
}
