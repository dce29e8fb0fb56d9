/*
 * Declares the typed surface of the commentary ball row: two bindable variables, abstract setters
 * whose implementation decides which views to rebind, and static factories that inflate
 * list_item_commentary_child or wrap an existing view. The getters only return the stored field,
 * so they reflect the last value passed to a setter. Each factory without a component argument
 * fills in DataBindingUtil's default component and delegates to its deprecated counterpart.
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
import com.taltanix.planetcricket.data.model.OverComments;

/**
 * Binding for one ball of the commentary list. MatchesChildAdapter inflates it through
 * DataBindingUtil and sets the variables by id: model (the ball's OverComments) and type (the list
 * type); only a model change rebinds the views.
 */
public abstract class ListItemCommentaryChildBinding extends ViewDataBinding {
  /**
   * The ball being shown; null until setModel is called.
   */
  @Bindable
  protected OverComments mModel;

  @Bindable
  protected String mType;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; this layout's
   * subclass passes 0.
   */
  protected ListItemCommentaryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OverComments model);

  @Nullable
  public OverComments getModel() {
    return mModel;
  }

  /**
   * Only stores the value; no bound expression reads it.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemCommentaryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root with attachToRoot false still lets the inflater apply the parent's layout
    // parameters, as a list row needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCommentaryChildBinding>inflateInternal(inflater, R.layout.list_item_commentary_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentaryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCommentaryChildBinding>inflateInternal(inflater, R.layout.list_item_commentary_child, null, false, component);
  }

  public static ListItemCommentaryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentaryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view of this layout through the shared ViewDataBinding lookup and
    // narrows it to this type.
    return (ListItemCommentaryChildBinding)bind(component, view, R.layout.list_item_commentary_child);
  }
}
