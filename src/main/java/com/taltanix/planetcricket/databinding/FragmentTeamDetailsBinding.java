/*
 * Declares the typed handle for the team details screen: four view references filled once in the
 * constructor, and two bindable variables whose setters are left to
 * FragmentTeamDetailsBindingImpl. Callers get an instance through inflate or bind, which pass the
 * layout id to the data binding runtime so it builds the concrete subclass. The view fields are
 * final, so they point at the same views for the life of the binding. Reading a variable just
 * returns the stored field.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.TeamHeaderModel;
import com.taltanix.planetcricket.io.viewmodel.TeamDetailsViewModel;

/**
 * Binding for fragment_team_details: the team header (logo, name, current season) over the tabs
 * and their pager.
 */
public abstract class FragmentTeamDetailsBinding extends ViewDataBinding {
  /**
   * Mapped from slot 3 of the subclass's view array. No expression writes it, so the image is set
   * by code outside the binding.
   */
  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TabLayout tlTeamDetail;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final ViewPager vpLeagueDetail;

  /**
   * Null until setModel runs; the subclass reads it in executeBindings to fill the team name and
   * season text.
   */
  @Bindable
  protected TeamHeaderModel mModel;

  @Bindable
  protected TeamDetailsViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, because it observes no fields.
   */
  protected FragmentTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamLogo, TabLayout tlTeamDetail, TextView tvSeasonName,
      ViewPager vpLeagueDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.tlTeamDetail = tlTeamDetail;
    this.tvSeasonName = tvSeasonName;
    this.vpLeagueDetail = vpLeagueDetail;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable TeamHeaderModel model);

  @Nullable
  public TeamHeaderModel getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable TeamDetailsViewModel viewModel);

  @Nullable
  public TeamDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Wraps the inflated fragment_team_details root in the generated subclass.
    return ViewDataBinding.<FragmentTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_team_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_team_details, null, false, component);
  }

  public static FragmentTeamDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_team_details, or the cast fails.
    return (FragmentTeamDetailsBinding)bind(component, view, R.layout.fragment_team_details);
  }
}
