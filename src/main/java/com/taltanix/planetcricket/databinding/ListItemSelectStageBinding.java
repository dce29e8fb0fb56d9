/*
 * Declares the abstract data binding for the list_item_select_stage layout. The layout's
 * id-bearing views are exposed as public final fields, and one bindable header model is left for
 * the subclass to render. Every inflate and bind overload ends in ViewDataBinding with this layout
 * id. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesHeaderModel;

public abstract class ListItemSelectStageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RelativeLayout layImg;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Written only through the subclass's setModel; a null model is allowed and gives a null stage
   * name.
   */
  @Bindable
  protected MatchesHeaderModel mModel;

  /**
   * The subclass takes these views from the array built by mapBindings, and this constructor only
   * stores them.
   */
  protected ListItemSelectStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, ImageView imgFlag, RelativeLayout layImg, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.imgFlag = imgFlag;
    this.layImg = layImg;
    this.rootView = rootView;
  }

  public abstract void setModel(@Nullable MatchesHeaderModel model);

  @Nullable
  public MatchesHeaderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return ListItemSelectStageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used when the view is inflated, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ListItemSelectStageBinding>inflateInternal(inflater, R.layout.list_item_select_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSelectStageBinding inflate(@NonNull LayoutInflater inflater) {
    return ListItemSelectStageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ListItemSelectStageBinding>inflateInternal(inflater, R.layout.list_item_select_stage, null, false, component);
  }

  public static ListItemSelectStageBinding bind(@NonNull View view) {
    return ListItemSelectStageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed is this binding's own layout.
    return (ListItemSelectStageBinding)bind(component, view, R.layout.list_item_select_stage);
  }
}
