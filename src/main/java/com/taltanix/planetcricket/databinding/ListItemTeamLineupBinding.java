/*
 * Declares the abstract data binding for the list_item_team_lineup layout. It holds one bindable
 * batsman model and exposes no id-mapped views. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.Batsmen;

public abstract class ListItemTeamLineupBinding extends ViewDataBinding {
  /**
   * Written only through setModel; it may be null.
   */
  @Bindable
  protected Batsmen mModel;

  /**
   * Passes no views along, because the layout exposes none by id.
   */
  protected ListItemTeamLineupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the value and schedule a rebind rather than update views
   * at once.
   */
  public abstract void setModel(@Nullable Batsmen model);

  @Nullable
  public Batsmen getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return ListItemTeamLineupBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the view is inflated, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ListItemTeamLineupBinding>inflateInternal(inflater, R.layout.list_item_team_lineup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeamLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemTeamLineupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ListItemTeamLineupBinding>inflateInternal(inflater, R.layout.list_item_team_lineup, null, false, component);
  }

  public static ListItemTeamLineupBinding bind(@NonNull View view) {
    return ListItemTeamLineupBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeamLineupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is this binding's own layout.
    return (ListItemTeamLineupBinding)bind(component, view, R.layout.list_item_team_lineup);
  }
}
