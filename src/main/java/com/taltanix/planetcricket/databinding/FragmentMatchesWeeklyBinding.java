/*
 * Declares the weekly matches screen's view references and its single bindable view model, with
 * factory methods that inflate fragment_matches_weekly or attach to an existing view. The concrete
 * subclass supplies the views through the protected constructor and implements setViewModel.
 * getViewModel only returns the stored field. compBanner is itself a binding for the included
 * banner layout, not a plain view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.io.viewmodel.MatchesWeeklyViewModel;

/**
 * Base binding for fragment_matches_weekly: the day tabs, the pager of day lists and the included
 * ads banner, plus the view model variable.
 */
public abstract class FragmentMatchesWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final CompBannerBinding compBanner;

  @NonNull
  public final TabLayout tlMatches;

  @NonNull
  public final ViewPager vpMatches;

  @Bindable
  protected MatchesWeeklyViewModel mViewModel;

  protected FragmentMatchesWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompBannerBinding compBanner, TabLayout tlMatches, ViewPager vpMatches) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBanner = compBanner;
    this.tlMatches = tlMatches;
    this.vpMatches = vpMatches;
  }

  public abstract void setViewModel(@Nullable MatchesWeeklyViewModel viewModel);

  @Nullable
  public MatchesWeeklyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchesWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesWeeklyBinding>inflateInternal(inflater, R.layout.fragment_matches_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the root element are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesWeeklyBinding>inflateInternal(inflater, R.layout.fragment_matches_weekly, null, false, component);
  }

  public static FragmentMatchesWeeklyBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which is null unless the app has
    // installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchesWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_matches_weekly; binding any other layout
    // fails.
    return (FragmentMatchesWeeklyBinding)bind(component, view, R.layout.fragment_matches_weekly);
  }
}
