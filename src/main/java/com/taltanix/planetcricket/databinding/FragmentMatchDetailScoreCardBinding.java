/*
 * Exposes the views of the match scorecard layout as final fields, along with three bindable
 * values: a MatchDetailsScoreCardViewModel, a ScoreCardInnings and an OddsListener. Instances come
 * from the static inflate overloads, which inflate R.layout.fragment_match_detail_score_card, or
 * from bind on an existing view of that layout. Data is pushed in through the abstract setters,
 * which a concrete subclass implements, and read back through getters over the protected fields.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.ScoreCardInnings;
import com.taltanix.planetcricket.interfaces.OddsListener;
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsScoreCardViewModel;

/**
 * Mirrors FragmentMatchDetailInfoBinding in its setter and getter names, its odds views and its
 * swipeRefresh. Its model, however, is a ScoreCardInnings rather than a MatchesInfoModel.
 */
public abstract class FragmentMatchDetailScoreCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView batsmenRecyclerView;

  @NonNull
  public final RecyclerView bowlerRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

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
  public final Spinner spinnerInnings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView wicketRecyclerView;

  /**
   * These fields start out null and are only read here. Each getter returns null until the
   * implementing subclass stores a value through the matching setter.
   */
  @Bindable
  protected MatchDetailsScoreCardViewModel mViewModel;

  @Bindable
  protected ScoreCardInnings mModel;

  @Bindable
  protected OddsListener mOddsListener;

  /**
   * Views arrive in field declaration order, and the first three arguments go straight to
   * ViewDataBinding. The three RecyclerView parameters share a type, so swapping them would
   * compile but bind the wrong lists.
   */
  protected FragmentMatchDetailScoreCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView batsmenRecyclerView, RecyclerView bowlerRecyclerView,
      NestedScrollView nestedScrollView, LinearLayout oddViews, LinearLayout odds,
      LinearLayout odds0, LinearLayout odds1, TextView odds1a, TextView odds1b,
      LinearLayout odds2, TextView odds2a, TextView odds2b, LinearLayout odds3, TextView odds3a,
      TextView odds3b, ImageView oddsIcon, Spinner spinnerInnings, SwipeRefreshLayout swipeRefresh,
      RecyclerView wicketRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batsmenRecyclerView = batsmenRecyclerView;
    this.bowlerRecyclerView = bowlerRecyclerView;
    this.nestedScrollView = nestedScrollView;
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
    this.spinnerInnings = spinnerInnings;
    this.swipeRefresh = swipeRefresh;
    this.wicketRecyclerView = wicketRecyclerView;
  }

  /**
   * Accepts null, like setModel and setOddsListener. getViewModel only reflects this call if the
   * implementing subclass stores the argument in mViewModel.
   */
  public abstract void setViewModel(@Nullable MatchDetailsScoreCardViewModel viewModel);

  @Nullable
  public MatchDetailsScoreCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable ScoreCardInnings model);

  @Nullable
  public ScoreCardInnings getModel() {
    return mModel;
  }

  public abstract void setOddsListener(@Nullable OddsListener oddsListener);

  @Nullable
  public OddsListener getOddsListener() {
    return mOddsListener;
  }

  /**
   * Delegates with DataBindingUtil's default component. With attachToParent true the view is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMatchDetailScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailScoreCardBinding>inflateInternal(inflater, R.layout.fragment_match_detail_score_card, root, attachToParent, component);
  }

  /**
   * Inflates without a parent or attaching, so the root view's XML layout parameters are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static FragmentMatchDetailScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailScoreCardBinding>inflateInternal(inflater, R.layout.fragment_match_detail_score_card, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_match_detail_score_card; it delegates with
   * the default component.
   */
  public static FragmentMatchDetailScoreCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailScoreCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentMatchDetailScoreCardBinding)bind(component, view, R.layout.fragment_match_detail_score_card);
  }
}
