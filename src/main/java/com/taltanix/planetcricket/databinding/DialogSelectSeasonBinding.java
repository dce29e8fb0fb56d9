/*
 * Declares the data-binding type for the season picker dialog. It holds the season RecyclerView
 * found during binding and the @Bindable title value, and leaves setTitle to a subclass that
 * pushes the value into the heading. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the dialog_select_season layout. The overloads without a component argument supply
 * DataBindingUtil's default component. bind wraps a view that was already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.R;

/**
 * Binding for dialog_select_season: a title bound from the title variable and the season list.
 * The title text view has no id, so title here is the variable, not a view.
 */
public abstract class DialogSelectSeasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSeasonsList;

  /**
   * Written by the subclass's setTitle and read back by getTitle, so it stays null until a title
   * is set.
   */
  @Bindable
  protected String mTitle;

  protected DialogSelectSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSeasonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeasonsList = rvSeasonsList;
  }

  /**
   * The implementation also marks the title dirty, notifies title observers and schedules a
   * rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogSelectSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps callers off the deprecated overload; with attachToRoot
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSeasonBinding>inflateInternal(inflater, R.layout.dialog_select_season, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached and no container layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSeasonBinding>inflateInternal(inflater, R.layout.dialog_select_season, null, false, component);
  }

  public static DialogSelectSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_select_season, or the cast fails.
    return (DialogSelectSeasonBinding)bind(component, view, R.layout.dialog_select_season);
  }
}
