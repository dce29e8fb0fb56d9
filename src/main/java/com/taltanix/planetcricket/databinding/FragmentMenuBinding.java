/*
 * Abstract binding that keeps eleven final view references, filled once by the concrete subclass's
 * constructor, and offers static factories that produce that subclass. Each inflate overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. The
 * deprecated twin calls inflateInternal on R.layout.fragment_menu and gets back the concrete
 * class. bind does the same for a view tree that is already inflated, going through the library's
 * bind with the layout id.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * Base binding for fragment_menu: the competitions / favourites tabs with their underlines, the
 * expandable country list, the pinned list with its empty message, and the included ads banner.
 * The layout has no variables.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final CompBannerBinding compBanner;

  @NonNull
  public final LinearLayout llCountries;

  @NonNull
  public final LinearLayout llPinned;

  @NonNull
  public final TextView noFavouriteStages;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExpandableListView rvCountries;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCompetitions;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final View viewCompetitions;

  @NonNull
  public final View viewTeams;

  /**
   * Views are stored in final fields, so they cannot be swapped after construction. Several
   * parameters share a type: tvCompetitions and tvTeams, viewCompetitions and viewTeams, and
   * llCountries and llPinned. Passing them in the wrong order still compiles but wires the wrong
   * views, so the subclass must keep this order.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompBannerBinding compBanner, LinearLayout llCountries, LinearLayout llPinned,
      TextView noFavouriteStages, RecyclerView recyclerView, ExpandableListView rvCountries,
      SwipeRefreshLayout swipeRefresh, TextView tvCompetitions, TextView tvTeams,
      View viewCompetitions, View viewTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBanner = compBanner;
    this.llCountries = llCountries;
    this.llPinned = llPinned;
    this.noFavouriteStages = noFavouriteStages;
    this.recyclerView = recyclerView;
    this.rvCountries = rvCountries;
    this.swipeRefresh = swipeRefresh;
    this.tvCompetitions = tvCompetitions;
    this.tvTeams = tvTeams;
    this.viewCompetitions = viewCompetitions;
    this.viewTeams = viewTeams;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_menu. With attachToRoot true, the new tree is added to
    // root. Otherwise root only supplies layout params, and the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated elsewhere; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_menu; binding any other layout
    // fails.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
