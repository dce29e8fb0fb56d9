/*
 * Provides the typed binding for the list_item_commentary_child_overballs layout. It holds a
 * ScoresModel model and a type string, and subclasses render them. Each inflate or bind factory
 * resolves to ViewDataBinding.inflateInternal or bind with that single layout id. The factories
 * without a component argument supply DataBindingUtil.getDefaultComponent(). So every entry point
 * yields the concrete binding the library registers for this layout.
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
import com.taltanix.planetcricket.root.data.model.ScoresModel;

public abstract class ListItemCommentaryChildOverballsBinding extends ViewDataBinding {
  /**
   * Backs getModel. It is assigned only through the subclass setModel and may be null.
   */
  @Bindable
  protected ScoresModel mModel;

  @Bindable
  protected String mType;

  protected ListItemCommentaryChildOverballsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class implements this to flag the model dirty and request a rebind, so the
   * TextView follows each new ScoresModel.
   */
  public abstract void setModel(@Nullable ScoresModel model);

  @Nullable
  public ScoresModel getModel() {
    return mModel;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemCommentaryChildOverballsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildOverballsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ListItemCommentaryChildOverballsBinding>inflateInternal(inflater, R.layout.list_item_commentary_child_overballs, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentaryChildOverballsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryChildOverballsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must place the root view itself.
    return ViewDataBinding.<ListItemCommentaryChildOverballsBinding>inflateInternal(inflater, R.layout.list_item_commentary_child_overballs, null, false, component);
  }

  public static ListItemCommentaryChildOverballsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentaryChildOverballsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout id, then casts it
    // to this abstract type.
    return (ListItemCommentaryChildOverballsBinding)bind(component, view, R.layout.list_item_commentary_child_overballs);
  }
}
