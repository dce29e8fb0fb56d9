/*
 * Gives typed access to the league detail header, its tabs and its pager, and to the three
 * variables, for code that inflates or binds fragment_league_details. The setters are abstract, so
 * the concrete binding the library creates for this layout decides what each one redraws. A caller
 * inflates or binds, then sets the model and the stage id. The pending rebind then writes the
 * stage name, the label's visibility and the season text.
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
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel;
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsViewModel;

/**
 * Binding for fragment_league_details: the stage header (name, season, favourite star) over the
 * tabs and their pager. The header model and the stage id pick the season shown.
 */
public abstract class FragmentLeagueDetailsBinding extends ViewDataBinding {
  /**
   * No binding expression writes this view, so any image or click handler the caller sets stays
   * across rebinds.
   */
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TabLayout tlLeagueDetail;

  /**
   * The only field here that the binding itself writes. It is redrawn when the model or the stage
   * id changes, and on a full invalidate (mask 0xb = 0x1 | 0x2 | 0x8).
   */
  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final ViewPager vpLeagueDetail;

  /**
   * Changed only through setModel or setVariable. A null model leaves the stage name empty and
   * hides the favourite label.
   */
  @Bindable
  protected LeagueDetailHeaderModel mModel;

  @Bindable
  protected String mStageID;

  /**
   * Kept only for the caller: setting it raises no dirty bit, so it never triggers a rebind.
   */
  @Bindable
  protected LeagueDetailsViewModel mViewModel;

  protected FragmentLeagueDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavourite, TabLayout tlLeagueDetail, TextView tvSeasonName,
      ViewPager vpLeagueDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.tlLeagueDetail = tlLeagueDetail;
    this.tvSeasonName = tvSeasonName;
    this.vpLeagueDetail = vpLeagueDetail;
  }

  public abstract void setModel(@Nullable LeagueDetailHeaderModel model);

  /**
   * Returns the last value passed to setModel, or null before any call.
   */
  @Nullable
  public LeagueDetailHeaderModel getModel() {
    return mModel;
  }

  public abstract void setStageID(@Nullable String stageID);

  @Nullable
  public String getStageID() {
    return mStageID;
  }

  public abstract void setViewModel(@Nullable LeagueDetailsViewModel viewModel);

  @Nullable
  public LeagueDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is inflated with layout params taken from the given parent; with attachToRoot true it
   * is also added to root.
   */
  @NonNull
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueDetailsBinding>inflateInternal(inflater, R.layout.fragment_league_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueDetailsBinding>inflateInternal(inflater, R.layout.fragment_league_details, null, false, component);
  }

  public static FragmentLeagueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeagueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_league_details, or the cast fails.
    return (FragmentLeagueDetailsBinding)bind(component, view, R.layout.fragment_league_details);
  }
}
