/*
 * Declares the abstract binding for the list_item_team_results row: it exposes the row's views as
 * final fields and holds the bindable MatchesModel and type string. Its static inflate and bind
 * factories all resolve to ViewDataBinding with the list_item_team_results layout, and the
 * overloads without a component pass the default one from DataBindingUtil. A subclass supplies
 * setModel and setType, and decides how those values reach the views.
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

import com.taltanix.planetcricket.R;

public abstract class ListItemTeamResultsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lay;
    @NonNull
    public final android.widget.LinearLayout liTime;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView textViewTeamA;
    @NonNull
    public final android.widget.TextView textViewTeamAScore;
    @NonNull
    public final android.widget.TextView textViewTeamB;
    @NonNull
    public final android.widget.TextView textViewTeamBScore;
  /**
   * Readable through getModel; it is written only by the subclass's setModel.
   */
  @Bindable
  protected com.taltanix.planetcricket.data.model.MatchesModel mModel;
  /**
   * Readable through getType; it is written only by the subclass's setType.
   */
  @Bindable
  protected java.lang.String mType;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is passed straight
   * to ViewDataBinding; the view arguments must come in this order, since each is assigned to the
   * field of the same name.
   */
  protected ListItemTeamResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout lay, android.widget.LinearLayout liTime, android.widget.RelativeLayout rootView, android.widget.TextView status
      , android.widget.TextView textViewTeamA, android.widget.TextView textViewTeamAScore, android.widget.TextView textViewTeamB, android.widget.TextView textViewTeamBScore
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.liTime = liTime;
    this.rootView = rootView;
    this.status = status;
    this.textViewTeamA = textViewTeamA;
    this.textViewTeamAScore = textViewTeamAScore;
    this.textViewTeamB = textViewTeamB;
    this.textViewTeamBScore = textViewTeamBScore;
  }
  public abstract void setModel(@Nullable com.taltanix.planetcricket.data.model.MatchesModel Model);
  @Nullable
  public com.taltanix.planetcricket.data.model.MatchesModel getModel() {
    return mModel;
  }
  public abstract void setType(@Nullable String Type);
  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemTeamResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemTeamResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the parent is used only to produce the row's layout params, and
    // the row is returned without being added to it.
    return ViewDataBinding.<ListItemTeamResultsBinding>inflateInternal(inflater, R.layout.list_item_team_results, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemTeamResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemTeamResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the row is inflated with no parent layout params and stays detached.
    return ViewDataBinding.<ListItemTeamResultsBinding>inflateInternal(inflater, R.layout.list_item_team_results, null, false, bindingComponent);
  }
  @NonNull
  public static ListItemTeamResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemTeamResultsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view that already exists; the cast assumes the view was inflated from
    // list_item_team_results.
    return (ListItemTeamResultsBinding)bind(bindingComponent, view, R.layout.list_item_team_results);
  }
}
