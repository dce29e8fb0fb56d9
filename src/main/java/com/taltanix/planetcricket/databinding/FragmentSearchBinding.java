/*
 * Abstract data binding base for the search layout. It holds the search field, three category rows
 * with their labels and underline views, a heading, an empty-state container, a result list and
 * three bindable variables. Subclasses supply the setters, while the getters here read the
 * protected fields directly. The static factories inflate or bind this layout and cast the
 * library's result to this type; overloads without a component fill in the default one.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel;
import com.taltanix.planetcricket.io.viewmodel.AutoCompleteSearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout liCompetitions;

  @NonNull
  public final LinearLayout liNoDataContainer;

  @NonNull
  public final LinearLayout liPlayers;

  @NonNull
  public final LinearLayout liTeams;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompetitions;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final View viewCompetitions;

  @NonNull
  public final View viewPlayers;

  @NonNull
  public final View viewTeams;

  /**
   * Backing field read by getModel; only the subclass setter writes it, and it may hold null.
   */
  @Bindable
  protected AutoCompleteSearchResultModel mModel;

  @Bindable
  protected AutoCompleteSearchViewModel mViewModel;

  @Bindable
  protected String mType;

  /**
   * The subclass picks these views out of its mapped bindings array by index; this constructor
   * only stores them.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout liCompetitions, LinearLayout liNoDataContainer,
      LinearLayout liPlayers, LinearLayout liTeams, RecyclerView recyclerView,
      TextView tvCompetitions, TextView tvHeading, TextView tvPlayers, TextView tvTeams,
      View viewCompetitions, View viewPlayers, View viewTeams) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.etSearch = etSearch;
    this.liCompetitions = liCompetitions;
    this.liNoDataContainer = liNoDataContainer;
    this.liPlayers = liPlayers;
    this.liTeams = liTeams;
    this.recyclerView = recyclerView;
    this.tvCompetitions = tvCompetitions;
    this.tvHeading = tvHeading;
    this.tvPlayers = tvPlayers;
    this.tvTeams = tvTeams;
    this.viewCompetitions = viewCompetitions;
    this.viewPlayers = viewPlayers;
    this.viewTeams = viewTeams;
  }

  /**
   * Abstract, so the concrete binding decides what a change triggers; the getter below only
   * returns the last stored value.
   */
  public abstract void setModel(@Nullable AutoCompleteSearchResultModel model);

  @Nullable
  public AutoCompleteSearchResultModel getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable AutoCompleteSearchViewModel viewModel);

  @Nullable
  public AutoCompleteSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The type is a plain string, and null is accepted.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which supplies layout params, and attaches only when attachToRoot is
    // true; the library creates the concrete subclass registered for this layout.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, no parent layout params are applied.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the library to return a search
    // binding for this layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
