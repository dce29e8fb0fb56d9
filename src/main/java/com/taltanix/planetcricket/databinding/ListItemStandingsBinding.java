/*
 * Declares the abstract data binding for the list_item_standings layout. It exposes the rank
 * TextView as a public field and holds one bindable ranks model for the subclass to render. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id. The shorter overloads
 * fill in DataBindingUtil's default component.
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
import com.taltanix.planetcricket.data.model.RanksModel;

public abstract class ListItemStandingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNumber;

  /**
   * Written only through the subclass's setModel; a null model is allowed and is shown with zero
   * counts.
   */
  @Bindable
  protected RanksModel mModel;

  /**
   * The subclass passes the rank view in from slot 1 of its bindings array.
   */
  protected ListItemStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNumber = txtNumber;
  }

  public abstract void setModel(@Nullable RanksModel model);

  @Nullable
  public RanksModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return ListItemStandingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the view is inflated, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ListItemStandingsBinding>inflateInternal(inflater, R.layout.list_item_standings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemStandingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ListItemStandingsBinding>inflateInternal(inflater, R.layout.list_item_standings, null, false, component);
  }

  public static ListItemStandingsBinding bind(@NonNull View view) {
    return ListItemStandingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is this binding's own layout.
    return (ListItemStandingsBinding)bind(component, view, R.layout.list_item_standings);
  }
}
