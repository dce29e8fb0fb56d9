/*
 * Declares the squad screen's data binding: a RecyclerView and the SwipeRefreshLayout that holds
 * it, with no layout variables. A subclass finds both views and hands them to the protected
 * constructor. Callers use the inflate overloads, which supply the default component and inflate
 * fragment_team_detail_squad, or use bind to wrap a view that is already inflated.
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
 * Binding for fragment_team_detail_squad: the squad list inside a pull-to-refresh layout. The
 * layout has no variables.
 */
public abstract class FragmentTeamDetailSquadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTeamTeams;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentTeamDetailSquadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTeamTeams, SwipeRefreshLayout swipeRefresh) {
    // Only the root and field count reach the base, and both views are kept as final fields set
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTeamTeams = rvTeamTeams;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTeamDetailSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as part of inflation.
    return ViewDataBinding.<FragmentTeamDetailSquadBinding>inflateInternal(inflater, R.layout.fragment_team_detail_squad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamDetailSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the root detached for the caller to add.
    return ViewDataBinding.<FragmentTeamDetailSquadBinding>inflateInternal(inflater, R.layout.fragment_team_detail_squad, null, false, component);
  }

  public static FragmentTeamDetailSquadBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamDetailSquadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_team_detail_squad, or the cast fails.
    return (FragmentTeamDetailSquadBinding)bind(component, view, R.layout.fragment_team_detail_squad);
  }
}
