/*
 * Abstract data binding base for the team matches layout, holding a swipe refresh layout and a
 * list of matches. The factories inflate or bind this layout through the data binding library and
 * cast the result to this type. The overloads without a component argument delegate with the
 * default component.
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

public abstract class FragmentTeamDetailMatchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTeamMatches;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the two views from the concrete subclass; _localFieldCount is passed through to the
   * library base.
   */
  protected FragmentTeamDetailMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTeamMatches, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.rvTeamMatches = rvTeamMatches;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTeamDetailMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamDetailMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view from fragment_team_detail_matches; root supplies layout params and receives
    // the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentTeamDetailMatchesBinding>inflateInternal(inflater, R.layout.fragment_team_detail_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamDetailMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamDetailMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view with no parent layout params.
    return ViewDataBinding.<FragmentTeamDetailMatchesBinding>inflateInternal(inflater, R.layout.fragment_team_detail_matches, null, false, component);
  }

  @NonNull
  public static FragmentTeamDetailMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamDetailMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated; the cast relies on the library
    // returning the binding registered for it.
    return (FragmentTeamDetailMatchesBinding)bind(component, view, R.layout.fragment_team_detail_matches);
  }
}
