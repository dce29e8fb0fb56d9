/*
 * Provides the typed binding for the list_item_commentary_child_players layout. It carries a
 * Batsmen model and a type string, which subclasses apply to the views. The static factories
 * inflate or bind that one layout id through ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), so every path returns the concrete binding
 * mapped to this layout.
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

public abstract class ListItemCommentaryChildPlayersBinding extends ViewDataBinding {
  /**
   * Read by getModel. It is set only via the subclass setModel and can be null.
   */
  @Bindable
  protected Batsmen mModel;

  @Bindable
  protected String mType;

  protected ListItemCommentaryChildPlayersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which flags the change and requests a rebind so the name
   * and score views update.
   */
  public abstract void setModel(@Nullable Batsmen model);

  @Nullable
  public Batsmen getModel() {
    return mModel;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemCommentaryChildPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemCommentaryChildPlayersBinding>inflateInternal(inflater, R.layout.list_item_commentary_child_players, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentaryChildPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<ListItemCommentaryChildPlayersBinding>inflateInternal(inflater, R.layout.list_item_commentary_child_players, null, false, component);
  }

  public static ListItemCommentaryChildPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentaryChildPlayersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an already inflated view of this layout id and casts it to this
    // abstract type.
    return (ListItemCommentaryChildPlayersBinding)bind(component, view, R.layout.list_item_commentary_child_players);
  }
}
