/*
 * Provides the typed binding for the list_item_commentary_child_latest_over layout. It holds an
 * OverComments model and a type string, and subclasses render them. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this one layout id. The caller gets
 * back whatever concrete subclass the data binding library maps to that layout. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemCommentaryChildLatestOverBinding extends ViewDataBinding {
  /**
   * Read by getModel. Only the subclass setter assigns it, so it holds whatever setModel last
   * received, which may be null.
   */
  @Bindable
  protected OverComments mModel;

  @Bindable
  protected String mType;

  protected ListItemCommentaryChildLatestOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can mark the model dirty and schedule a rebind when it
   * changes. The getter alone never touches the views.
   */
  public abstract void setModel(@Nullable OverComments model);

  @Nullable
  public OverComments getModel() {
    return mModel;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemCommentaryChildLatestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both entry points
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildLatestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<ListItemCommentaryChildLatestOverBinding>inflateInternal(inflater, R.layout.list_item_commentary_child_latest_over, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentaryChildLatestOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildLatestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ListItemCommentaryChildLatestOverBinding>inflateInternal(inflater, R.layout.list_item_commentary_child_latest_over, null, false, component);
  }

  public static ListItemCommentaryChildLatestOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentaryChildLatestOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view. The
    // result is then cast to this abstract type.
    return (ListItemCommentaryChildLatestOverBinding)bind(component, view, R.layout.list_item_commentary_child_latest_over);
  }
}
