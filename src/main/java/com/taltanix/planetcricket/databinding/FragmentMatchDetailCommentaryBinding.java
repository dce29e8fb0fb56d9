/*
 * Declares the typed view references for the match commentary screen and the static entry points
 * that create or attach them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_match_detail_commentary, and the forms without a component pass DataBindingUtil's
 * default one. The bind overloads wrap a view that is already inflated instead of creating one.
 * The concrete subclass supplies the views through the protected constructor, and the fields are
 * final, so they are set once.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * Base binding for fragment_match_detail_commentary: the innings spinner, the score-type filter
 * spinner in its own container, and the pull-to-refresh overs list. The layout has no variables;
 * the fragment fills every view itself.
 */
public abstract class FragmentMatchDetailCommentaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSpinnerFilter;

  @NonNull
  public final RecyclerView rvOversCommentsData;

  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final Spinner spinnerInnings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the commentary
   * binding passes 0 because it observes nothing.
   */
  protected FragmentMatchDetailCommentaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlSpinnerFilter, RecyclerView rvOversCommentsData,
      Spinner spinnerFilter, Spinner spinnerInnings, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSpinnerFilter = rlSpinnerFilter;
    this.rvOversCommentsData = rvOversCommentsData;
    this.spinnerFilter = spinnerFilter;
    this.spinnerInnings = spinnerInnings;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMatchDetailCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchDetailCommentaryBinding>inflateInternal(inflater, R.layout.fragment_match_detail_commentary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchDetailCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchDetailCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the root element's layout
    // params are not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentMatchDetailCommentaryBinding>inflateInternal(inflater, R.layout.fragment_match_detail_commentary, null, false, component);
  }

  public static FragmentMatchDetailCommentaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchDetailCommentaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework binds the view against this layout id, and the result is cast to the
    // commentary binding type.
    return (FragmentMatchDetailCommentaryBinding)bind(component, view, R.layout.fragment_match_detail_commentary);
  }
}
