/*
 * Declares the abstract data binding for the list_item_select_season_name layout, which holds two
 * bindable values: a season model and a type string. A concrete subclass turns these values into
 * the row's text and selection state. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads only fill in DataBindingUtil's default component and forward the call.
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
import com.taltanix.planetcricket.data.model.StageSeasonsModel;

public abstract class ListItemSelectSeasonNameBinding extends ViewDataBinding {
  /**
   * Season shown by the row; it may be null and is written only through the subclass's setModel.
   */
  @Bindable
  protected StageSeasonsModel mModel;

  /**
   * Compared by the subclass against one fixed value to choose which season text to show; a null
   * value counts as no match.
   */
  @Bindable
  protected String mType;

  protected ListItemSelectSeasonNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * view at once.
   */
  public abstract void setModel(@Nullable StageSeasonsModel model);

  public abstract void setType(@Nullable String type);

  @Nullable
  public StageSeasonsModel getModel() {
    return mModel;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemSelectSeasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return ListItemSelectSeasonNameBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectSeasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the view is inflated, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ListItemSelectSeasonNameBinding>inflateInternal(inflater, R.layout.list_item_select_season_name, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectSeasonNameBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemSelectSeasonNameBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectSeasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and attachment is always false.
    return ViewDataBinding.<ListItemSelectSeasonNameBinding>inflateInternal(inflater, R.layout.list_item_select_season_name, null, false, component);
  }

  public static ListItemSelectSeasonNameBinding bind(@NonNull View view) {
    return ListItemSelectSeasonNameBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectSeasonNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is this binding's own layout.
    return (ListItemSelectSeasonNameBinding)bind(component, view, R.layout.list_item_select_season_name);
  }
}
