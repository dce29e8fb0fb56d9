/*
 * Abstract data binding base for the stage selection layout, holding its header text and the
 * matches header list. The static factories create or bind this layout through the data binding
 * library and cast the result to this type. The overloads without a component fill in the default
 * component before delegating.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.R;

public abstract class FragmentSelectStageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMatchesHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores the two views passed in by the subclass, which takes them from its mapped bindings
   * array.
   */
  protected FragmentSelectStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMatchesHeader, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.rvMatchesHeader = rvMatchesHeader;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_stage under root; with attachToRoot false the view is created but
    // not added.
    return ViewDataBinding.<FragmentSelectStageBinding>inflateInternal(inflater, R.layout.fragment_select_stage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and no parent layout params are applied.
    return ViewDataBinding.<FragmentSelectStageBinding>inflateInternal(inflater, R.layout.fragment_select_stage, null, false, component);
  }

  @NonNull
  public static FragmentSelectStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from this layout for the cast to hold.
    return (FragmentSelectStageBinding)bind(component, view, R.layout.fragment_select_stage);
  }
}
