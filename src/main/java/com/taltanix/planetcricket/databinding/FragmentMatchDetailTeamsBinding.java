/*
 * Typed view holder for the match-detail teams layout: it exposes each view that has an id in that
 * layout as a final field, plus two bindable variables, a lineup model and a view model. The
 * static inflate and bind methods pass the layout resource to the data-binding runtime, which
 * builds the concrete subclass and fills the fields through the protected constructor. Callers
 * then set the model so the subclass can push lineup data into the views on its next rebind; the
 * getters only return what was last set.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.LineUpParentModel;
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsTeamsViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass the
 * data-binding runtime creates for this layout.
 */
public abstract class FragmentMatchDetailTeamsBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they stay valid for the whole life
   * of this binding; the NonNull marks depend on every listed id existing in the layout.
   */
  @NonNull
  public final ConstraintLayout field;

  @NonNull
  public final LinearLayout liPlayingXContainer;

  @NonNull
  public final LinearLayout playing;

  @NonNull
  public final TextView playingAwayTeamTitle;

  @NonNull
  public final TextView playingHomeTeamTitle;

  @NonNull
  public final RecyclerView playingTeamAway;

  @NonNull
  public final RecyclerView playingTeamHome;

  @NonNull
  public final LinearLayout squads;

  @NonNull
  public final TextView squadsAwayTeamTitle;

  @NonNull
  public final LinearLayout squadsContainer;

  @NonNull
  public final TextView squadsHeader;

  @NonNull
  public final TextView squadsHomeTeamTitle;

  @NonNull
  public final RecyclerView squadsTeamAway;

  @NonNull
  public final RecyclerView squadsTeamHome;

  /**
   * Root view of the inflated layout; the implementation passes slot zero of its view array for
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout team1Captain;

  @NonNull
  public final TextView team1CaptainName;

  @NonNull
  public final TextView team1CaptainPosition;

  @NonNull
  public final LinearLayout team1Line1;

  @NonNull
  public final LinearLayout team1Line2;

  @NonNull
  public final LinearLayout team1Line3;

  @NonNull
  public final LinearLayout team1WK;

  @NonNull
  public final FrameLayout team1WKCaptain;

  @NonNull
  public final TextView team1WKName;

  @NonNull
  public final LinearLayout team2Captain;

  @NonNull
  public final TextView team2CaptainName;

  @NonNull
  public final TextView team2CaptainPosition;

  @NonNull
  public final LinearLayout team2Line1;

  @NonNull
  public final LinearLayout team2Line2;

  @NonNull
  public final LinearLayout team2Line3;

  @NonNull
  public final LinearLayout team2WK;

  @NonNull
  public final FrameLayout team2WKCaptain;

  @NonNull
  public final TextView team2WKName;

  @NonNull
  public final TextView tvInfoHeading;

  @NonNull
  public final LinearLayout views;

  /**
   * Bindable backing fields are protected so the subclass setters can write them; the getters
   * below read them back unchanged and return null until a setter runs.
   */
  @Bindable
  protected MatchDetailsTeamsViewModel mViewModel;

  @Bindable
  protected LineUpParentModel mModel;

  /**
   * Receives views the caller has already located and stores each one; _localFieldCount tells the
   * base class how many observable fields it must track. Many parameters share a type, so the
   * caller must pass arguments in exactly this order or views land in the wrong fields without any
   * error.
   */
  protected FragmentMatchDetailTeamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout field, LinearLayout liPlayingXContainer,
      LinearLayout playing, TextView playingAwayTeamTitle, TextView playingHomeTeamTitle,
      RecyclerView playingTeamAway, RecyclerView playingTeamHome, LinearLayout squads,
      TextView squadsAwayTeamTitle, LinearLayout squadsContainer, TextView squadsHeader,
      TextView squadsHomeTeamTitle, RecyclerView squadsTeamAway, RecyclerView squadsTeamHome,
      SwipeRefreshLayout swipeRefresh, LinearLayout team1Captain, TextView team1CaptainName,
      TextView team1CaptainPosition, LinearLayout team1Line1, LinearLayout team1Line2,
      LinearLayout team1Line3, LinearLayout team1WK, FrameLayout team1WKCaptain,
      TextView team1WKName, LinearLayout team2Captain, TextView team2CaptainName,
      TextView team2CaptainPosition, LinearLayout team2Line1, LinearLayout team2Line2,
      LinearLayout team2Line3, LinearLayout team2WK, FrameLayout team2WKCaptain,
      TextView team2WKName, TextView tvInfoHeading, LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.liPlayingXContainer = liPlayingXContainer;
    this.playing = playing;
    this.playingAwayTeamTitle = playingAwayTeamTitle;
    this.playingHomeTeamTitle = playingHomeTeamTitle;
    this.playingTeamAway = playingTeamAway;
    this.playingTeamHome = playingTeamHome;
    this.squads = squads;
    this.squadsAwayTeamTitle = squadsAwayTeamTitle;
    this.squadsContainer = squadsContainer;
    this.squadsHeader = squadsHeader;
    this.squadsHomeTeamTitle = squadsHomeTeamTitle;
    this.squadsTeamAway = squadsTeamAway;
    this.squadsTeamHome = squadsTeamHome;
    this.swipeRefresh = swipeRefresh;
    this.team1Captain = team1Captain;
    this.team1CaptainName = team1CaptainName;
    this.team1CaptainPosition = team1CaptainPosition;
    this.team1Line1 = team1Line1;
    this.team1Line2 = team1Line2;
    this.team1Line3 = team1Line3;
    this.team1WK = team1WK;
    this.team1WKCaptain = team1WKCaptain;
    this.team1WKName = team1WKName;
    this.team2Captain = team2Captain;
    this.team2CaptainName = team2CaptainName;
    this.team2CaptainPosition = team2CaptainPosition;
    this.team2Line1 = team2Line1;
    this.team2Line2 = team2Line2;
    this.team2Line3 = team2Line3;
    this.team2WK = team2WK;
    this.team2WKCaptain = team2WKCaptain;
    this.team2WKName = team2WKName;
    this.tvInfoHeading = tvInfoHeading;
    this.views = views;
  }

  /**
   * Left to the subclass, which decides whether setting this value marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MatchDetailsTeamsViewModel viewModel);

  @Nullable
  public MatchDetailsTeamsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable LineUpParentModel model);

  @Nullable
  public LineUpParentModel getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false the caller must add
   * the returned root to a parent itself, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentMatchDetailTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce a binding for
    // fragment_match_detail_teams.
    return ViewDataBinding.<FragmentMatchDetailTeamsBinding>inflateInternal(inflater, R.layout.fragment_match_detail_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root are not turned into LayoutParams at
    // inflate time.
    return ViewDataBinding.<FragmentMatchDetailTeamsBinding>inflateInternal(inflater, R.layout.fragment_match_detail_teams, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMatchDetailTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailTeamsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the implementation by layout id, which is why the result can be cast to
    // this type.
    return (FragmentMatchDetailTeamsBinding)bind(component, view, R.layout.fragment_match_detail_teams);
  }
}
