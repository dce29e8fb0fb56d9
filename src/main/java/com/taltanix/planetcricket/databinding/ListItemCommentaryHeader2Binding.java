/*
 * Provides the typed binding for the list_item_commentary_header_2 layout. It holds an
 * OversOverviews model and a matchType string for the concrete binding to render. All inflate and
 * bind factories pass that single layout id to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), so callers always receive the binding mapped
 * to this layout.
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
import com.taltanix.planetcricket.data.model.OversOverviews;

public abstract class ListItemCommentaryHeader2Binding extends ViewDataBinding {
  /**
   * Returned by getModel. It is assigned only through the subclass setModel and may be null.
   */
  @Bindable
  protected OversOverviews mModel;

  /**
   * Returned by getMatchType. It is assigned only through the subclass setMatchType.
   */
  @Bindable
  protected String mMatchType;

  protected ListItemCommentaryHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class flags the model dirty and requests a rebind, so the header views follow
   * each new model.
   */
  public abstract void setModel(@Nullable OversOverviews model);

  @Nullable
  public OversOverviews getModel() {
    return mModel;
  }

  /**
   * Implemented by the concrete binding. setVariable routes the match_type id here.
   */
  public abstract void setMatchType(@Nullable String matchType);

  @Nullable
  public String getMatchType() {
    return mMatchType;
  }

  @NonNull
  public static ListItemCommentaryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemCommentaryHeader2Binding>inflateInternal(inflater, R.layout.list_item_commentary_header_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCommentaryHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment. The caller is responsible for adding the root view.
    return ViewDataBinding.<ListItemCommentaryHeader2Binding>inflateInternal(inflater, R.layout.list_item_commentary_header_2, null, false, component);
  }

  public static ListItemCommentaryHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentaryHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view of this layout id and casts it to this abstract
    // type.
    return (ListItemCommentaryHeader2Binding)bind(component, view, R.layout.list_item_commentary_header_2);
  }
}
