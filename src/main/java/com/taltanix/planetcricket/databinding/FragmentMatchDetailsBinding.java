/*
 * Typed holder for the match-details layout: it exposes twelve views, among them the team name and
 * score labels, a tab strip and a pager, plus four bindable variables for a view model, a match
 * model, a favourite listener and live match data. The static inflate and bind methods obtain a
 * concrete subclass for that layout from the data-binding runtime, and its constructor fills the
 * view fields. The setters are abstract and left to that subclass, and the getters return whatever
 * it last stored.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.LiveMatchData;
import com.taltanix.planetcricket.data.model.MatchesModel;
import com.taltanix.planetcricket.interfaces.FavouriteListener;
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsViewModel;

public abstract class FragmentMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView active1;

  @NonNull
  public final ImageView active2;

  @NonNull
  public final TabLayout tlDetail;

  @NonNull
  public final RelativeLayout topStatus;

  @NonNull
  public final TextView topStatusLeft;

  @NonNull
  public final TextView topStatusRight;

  @NonNull
  public final TextView tvTeamOneName;

  @NonNull
  public final TextView tvTeamOneScore;

  @NonNull
  public final TextView tvTeamTwoName;

  @NonNull
  public final TextView tvTeamTwoScore;

  @NonNull
  public final ViewPager vpDetail;

  /**
   * Bindable fields start as null and are written only through the subclass setters; each getter
   * returns the stored value unchanged.
   */
  @Bindable
  protected MatchDetailsViewModel mViewModel;

  @Bindable
  protected MatchesModel mModel;

  @Bindable
  protected FavouriteListener mFavouriteListener;

  @Bindable
  protected LiveMatchData mLiveModel;

  /**
   * Views are assigned by parameter name, but the parameter order (active1, active2, checkImage)
   * differs from the order the fields are declared in, so a subclass must pass its views in this
   * parameter order.
   */
  protected FragmentMatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView active1, ImageView active2, ImageView checkImage, TabLayout tlDetail,
      RelativeLayout topStatus, TextView topStatusLeft, TextView topStatusRight,
      TextView tvTeamOneName, TextView tvTeamOneScore, TextView tvTeamTwoName,
      TextView tvTeamTwoScore, ViewPager vpDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active1 = active1;
    this.active2 = active2;
    this.checkImage = checkImage;
    this.tlDetail = tlDetail;
    this.topStatus = topStatus;
    this.topStatusLeft = topStatusLeft;
    this.topStatusRight = topStatusRight;
    this.tvTeamOneName = tvTeamOneName;
    this.tvTeamOneScore = tvTeamOneScore;
    this.tvTeamTwoName = tvTeamTwoName;
    this.tvTeamTwoScore = tvTeamTwoScore;
    this.vpDetail = vpDetail;
  }

  public abstract void setViewModel(@Nullable MatchDetailsViewModel viewModel);

  @Nullable
  public MatchDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable MatchesModel model);

  @Nullable
  public MatchesModel getModel() {
    return mModel;
  }

  public abstract void setFavouriteListener(@Nullable FavouriteListener favouriteListener);

  @Nullable
  public FavouriteListener getFavouriteListener() {
    return mFavouriteListener;
  }

  public abstract void setLiveModel(@Nullable LiveMatchData liveModel);

  @Nullable
  public LiveMatchData getLiveModel() {
    return mLiveModel;
  }

  /**
   * The root is attached only when attachToRoot is true; a fragment passes false and returns
   * getRoot() itself.
   */
  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_details, null, false, component);
  }

  public static FragmentMatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the implementation from the layout id, which is what makes the cast to
    // this type valid for views from fragment_match_details.
    return (FragmentMatchDetailsBinding)bind(component, view, R.layout.fragment_match_details);
  }
}
