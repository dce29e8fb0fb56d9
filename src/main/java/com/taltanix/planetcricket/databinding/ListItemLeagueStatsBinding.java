/*
 * Exposes the league stats row's player-name TextView and a single bindable StatsPlayerModel
 * variable. The setter is abstract, so a subclass decides how a new model is recorded and bound,
 * while getModel returns the stored field. The inflate overloads and bind create or attach an
 * instance for list_item_league_stats, using the default binding component when none is passed.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.StatsPlayerModel;

public abstract class ListItemLeagueStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayerName;

  /**
   * Protected so that the subclass setter can store the value that getModel returns.
   */
  @Bindable
  protected StatsPlayerModel mModel;

  protected ListItemLeagueStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the view from the subclass already cast; _localFieldCount is forwarded unchanged.
    this.tvPlayerName = tvPlayerName;
  }

  public abstract void setModel(@Nullable StatsPlayerModel model);

  @Nullable
  public StatsPlayerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null component supplies binding adapter instances to the new binding.
    return ViewDataBinding.<ListItemLeagueStatsBinding>inflateInternal(inflater, R.layout.list_item_league_stats, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ListItemLeagueStatsBinding>inflateInternal(inflater, R.layout.list_item_league_stats, null, false, component);
  }

  public static ListItemLeagueStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLeagueStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_league_stats.
    return (ListItemLeagueStatsBinding)bind(component, view, R.layout.list_item_league_stats);
  }
}
