/*
 * Declares the two values bound into a search result row, a type string and an
 * AutoCompleteSearchResultModel, and the ways to create that binding for list_item_search. It
 * keeps no view fields; the concrete subclass holds the views and implements both setters. The
 * inflate and bind overloads all pass the same layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel;

public abstract class ListItemSearchBinding extends ViewDataBinding {
  /**
   * Read back by getType; only the subclass's setType writes it, together with a rebind request.
   */
  @Bindable
  protected String mType;

  @Bindable
  protected AutoCompleteSearchResultModel mModel;

  /**
   * Takes no view arguments, unlike bindings that expose their child views as fields.
   */
  protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setModel(@Nullable AutoCompleteSearchResultModel model);

  @Nullable
  public AutoCompleteSearchResultModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_search, null, false, component);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type for the list_item_search layout.
    return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
  }
}
