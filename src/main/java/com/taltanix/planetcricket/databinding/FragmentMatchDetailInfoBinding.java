/*
 * Holds typed references to the views of the match info layout, plus three bindable values that
 * the layout reads: a MatchDetailsInfoViewModel, a MatchesInfoModel and an OddsListener. A caller
 * gets an instance from one of the static inflate overloads, which inflate
 * R.layout.fragment_match_detail_info, or from bind, which wraps a view of that layout that
 * already exists. Data then goes in through the abstract setters, which a concrete subclass
 * implements. The getters read the protected fields back.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesInfoModel;
import com.taltanix.planetcricket.interfaces.OddsListener;
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsInfoViewModel;

/**
 * The class is abstract, so a concrete subclass implements the setters below. Every view field is
 * final and is assigned once, in the constructor, so the views a binding exposes stay the same for
 * its lifetime.
 */
public abstract class FragmentMatchDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liInfoContainer;

  @NonNull
  public final LinearLayout liMatchCapacityContainer;

  @NonNull
  public final LinearLayout liMatchCityContainer;

  @NonNull
  public final LinearLayout liMatchCountryContainer;

  @NonNull
  public final LinearLayout liMatchDateTimeContainer;

  @NonNull
  public final LinearLayout liMatchNoContainer;

  @NonNull
  public final LinearLayout liMatchRefereeContainer;

  @NonNull
  public final LinearLayout liMatchStadiumContainer;

  @NonNull
  public final LinearLayout liMatchTossContainer;

  @NonNull
  public final LinearLayout liMatchTypeContainer;

  @NonNull
  public final LinearLayout liMatchUmpiresContainer;

  @NonNull
  public final LinearLayout liSeriesContainer;

  @NonNull
  public final LinearLayout liVenueContainer;

  @NonNull
  public final LinearLayout llMain;

  /**
   * oddViews through oddsIcon have the same names and types as the odds fields in
   * FragmentMatchDetailScoreCardBinding. Code that fills odds views in one binding therefore
   * carries over field for field to the other. The two classes share no common type for these
   * fields, though.
   */
  @NonNull
  public final LinearLayout oddViews;

  @NonNull
  public final LinearLayout odds;

  @NonNull
  public final LinearLayout odds0;

  @NonNull
  public final LinearLayout odds1;

  @NonNull
  public final TextView odds1a;

  @NonNull
  public final TextView odds1b;

  @NonNull
  public final LinearLayout odds2;

  @NonNull
  public final TextView odds2a;

  @NonNull
  public final TextView odds2b;

  @NonNull
  public final LinearLayout odds3;

  @NonNull
  public final TextView odds3a;

  @NonNull
  public final TextView odds3b;

  @NonNull
  public final ImageView oddsIcon;

  @NonNull
  public final LinearLayout pitchReport;

  @NonNull
  public final LinearLayout pitchReportBatting;

  @NonNull
  public final LinearLayout pitchReportBowling;

  @NonNull
  public final LinearLayout pitchReportContainer;

  @NonNull
  public final TextView pitchReportHeader;

  @NonNull
  public final RecyclerView predictionsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvInfoHeading;

  @NonNull
  public final TextView tvVenueHeading;

  /**
   * These fields are only read in this class and start out null. A getter returns null until the
   * implementing subclass stores a value through the matching setter.
   */
  @Bindable
  protected MatchDetailsInfoViewModel mViewModel;

  @Bindable
  protected MatchesInfoModel mModel;

  @Bindable
  protected OddsListener mOddsListener;

  /**
   * Each view arrives as a parameter in the order the fields are declared. The first three
   * arguments go straight to ViewDataBinding. Many parameters are LinearLayout, so passing two of
   * them in swapped order would still compile but would wire the wrong views to the fields.
   */
  protected FragmentMatchDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liInfoContainer, LinearLayout liMatchCapacityContainer,
      LinearLayout liMatchCityContainer, LinearLayout liMatchCountryContainer,
      LinearLayout liMatchDateTimeContainer, LinearLayout liMatchNoContainer,
      LinearLayout liMatchRefereeContainer, LinearLayout liMatchStadiumContainer,
      LinearLayout liMatchTossContainer, LinearLayout liMatchTypeContainer,
      LinearLayout liMatchUmpiresContainer, LinearLayout liSeriesContainer,
      LinearLayout liVenueContainer, LinearLayout llMain, LinearLayout oddViews,
      LinearLayout odds, LinearLayout odds0, LinearLayout odds1, TextView odds1a, TextView odds1b,
      LinearLayout odds2, TextView odds2a, TextView odds2b, LinearLayout odds3, TextView odds3a,
      TextView odds3b, ImageView oddsIcon, LinearLayout pitchReport,
      LinearLayout pitchReportBatting, LinearLayout pitchReportBowling,
      LinearLayout pitchReportContainer, TextView pitchReportHeader,
      RecyclerView predictionsRecyclerView, SwipeRefreshLayout swipeRefresh, TextView tvInfoHeading,
      TextView tvVenueHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liInfoContainer = liInfoContainer;
    this.liMatchCapacityContainer = liMatchCapacityContainer;
    this.liMatchCityContainer = liMatchCityContainer;
    this.liMatchCountryContainer = liMatchCountryContainer;
    this.liMatchDateTimeContainer = liMatchDateTimeContainer;
    this.liMatchNoContainer = liMatchNoContainer;
    this.liMatchRefereeContainer = liMatchRefereeContainer;
    this.liMatchStadiumContainer = liMatchStadiumContainer;
    this.liMatchTossContainer = liMatchTossContainer;
    this.liMatchTypeContainer = liMatchTypeContainer;
    this.liMatchUmpiresContainer = liMatchUmpiresContainer;
    this.liSeriesContainer = liSeriesContainer;
    this.liVenueContainer = liVenueContainer;
    this.llMain = llMain;
    this.oddViews = oddViews;
    this.odds = odds;
    this.odds0 = odds0;
    this.odds1 = odds1;
    this.odds1a = odds1a;
    this.odds1b = odds1b;
    this.odds2 = odds2;
    this.odds2a = odds2a;
    this.odds2b = odds2b;
    this.odds3 = odds3;
    this.odds3a = odds3a;
    this.odds3b = odds3b;
    this.oddsIcon = oddsIcon;
    this.pitchReport = pitchReport;
    this.pitchReportBatting = pitchReportBatting;
    this.pitchReportBowling = pitchReportBowling;
    this.pitchReportContainer = pitchReportContainer;
    this.pitchReportHeader = pitchReportHeader;
    this.predictionsRecyclerView = predictionsRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvInfoHeading = tvInfoHeading;
    this.tvVenueHeading = tvVenueHeading;
  }

  /**
   * Accepts null. getViewModel reads mViewModel, so it reflects this call only if the implementing
   * subclass stores the argument in that field; the same holds for setModel and setOddsListener.
   */
  public abstract void setViewModel(@Nullable MatchDetailsInfoViewModel viewModel);

  @Nullable
  public MatchDetailsInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable MatchesInfoModel model);

  @Nullable
  public MatchesInfoModel getModel() {
    return mModel;
  }

  public abstract void setOddsListener(@Nullable OddsListener oddsListener);

  @Nullable
  public OddsListener getOddsListener() {
    return mOddsListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * paths inflate the same layout. When attachToParent is true the inflated view is added to root.
   * When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_match_detail_info, root, attachToParent, component);
  }

  /**
   * Inflates the same layout with no parent and no attaching. The root view's layout parameters
   * from XML are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_match_detail_info, null, false, component);
  }

  /**
   * Use this on a view that already shows fragment_match_detail_info; it delegates using the
   * default component.
   */
  public static FragmentMatchDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentMatchDetailInfoBinding)bind(component, view, R.layout.fragment_match_detail_info);
  }
}
