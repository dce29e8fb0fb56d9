/*
 * Holds the views of the list_item_result_header layout and the three values bound to it: a shared
 * RecyclerView.RecycledViewPool, a MatchesHeaderModel and a match type string. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views; the getters only
 * return the protected fields that the subclass writes. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesHeaderModel;

public abstract class ListItemResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final RelativeLayout layImg;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the last value passed to setPool; the views change through the subclass's setter, not
   * through writes to this field.
   */
  @Bindable
  protected RecyclerView.RecycledViewPool mPool;

  @Bindable
  protected MatchesHeaderModel mHeader;

  @Bindable
  protected String mMatchType;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must be this layout's
   * own views, since the fields are final and never reassigned.
   */
  protected ListItemResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag, RecyclerView itemRecyclerView, RelativeLayout layImg, TextView leagueName,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.itemRecyclerView = itemRecyclerView;
    this.layImg = layImg;
    this.leagueName = leagueName;
    this.rootView = rootView;
  }

  public abstract void setPool(@Nullable RecyclerView.RecycledViewPool pool);

  @Nullable
  public RecyclerView.RecycledViewPool getPool() {
    return mPool;
  }

  public abstract void setHeader(@Nullable MatchesHeaderModel header);

  @Nullable
  public MatchesHeaderModel getHeader() {
    return mHeader;
  }

  public abstract void setMatchType(@Nullable String matchType);

  @Nullable
  public String getMatchType() {
    return mMatchType;
  }

  @NonNull
  public static ListItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_result_header, null, false, component);
  }

  @NonNull
  public static ListItemResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ListItemResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a ListItemResultHeaderBinding.
    return (ListItemResultHeaderBinding)bind(component, view, R.layout.list_item_result_header);
  }
}
