/*
 * Holds the commentary header row's over-name text, total-score text and nested RecyclerView, plus
 * four bindable variables: header, match type, view pool and listener. The setters are abstract,
 * so the concrete subclass decides how a change is recorded and when the views are refreshed. The
 * getters only return the stored fields. The static inflate and bind methods build or attach an
 * instance for the list_item_commentary_header layout. Overloads without a component argument pass
 * the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.OversOverviews;
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener;

public abstract class ListItemCommentaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView tvOverName;

  @NonNull
  public final TextView tvTotalScores;

  @Bindable
  protected OversOverviews mHeader;

  @Bindable
  protected String mMatchType;

  @Bindable
  protected RecyclerView.RecycledViewPool mPool;

  @Bindable
  protected OnItemSelectedListener mListener;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ListItemCommentaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecyclerView, TextView tvOverName, TextView tvTotalScores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.tvOverName = tvOverName;
    this.tvTotalScores = tvTotalScores;
  }

  /**
   * Views are refreshed through this setter rather than by assigning mHeader, because the
   * implementation marks the variable dirty and requests a rebind.
   */
  public abstract void setHeader(@Nullable OversOverviews header);

  @Nullable
  public OversOverviews getHeader() {
    return mHeader;
  }

  public abstract void setMatchType(@Nullable String matchType);

  @Nullable
  public String getMatchType() {
    return mMatchType;
  }

  public abstract void setPool(@Nullable RecyclerView.RecycledViewPool pool);

  @Nullable
  public RecyclerView.RecycledViewPool getPool() {
    return mPool;
  }

  public abstract void setListener(@Nullable OnItemSelectedListener listener);

  @Nullable
  public OnItemSelectedListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemCommentaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which may be null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation is keyed on list_item_commentary_header; a non-null component supplies binding
    // adapter instances to the new binding.
    return ViewDataBinding.<ListItemCommentaryHeaderBinding>inflateInternal(inflater, R.layout.list_item_commentary_header, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemCommentaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ListItemCommentaryHeaderBinding>inflateInternal(inflater, R.layout.list_item_commentary_header, null, false, component);
  }

  public static ListItemCommentaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_commentary_header.
    return (ListItemCommentaryHeaderBinding)bind(component, view, R.layout.list_item_commentary_header);
  }
}
