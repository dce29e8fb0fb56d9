/*
 * Abstract binding that keeps five final view references, set once by the concrete subclass's
 * constructor, and exposes static factories. inflate builds a new tree from
 * R.layout.fragment_my_games through inflateInternal, while bind wraps a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * Base binding for fragment_my_games: a swipe-to-refresh list of favourite matches with two message views, and
 * the included ads banner. The layout has no variables.
 */
public abstract class FragmentMyGamesBinding extends ViewDataBinding {
  @NonNull
  public final CompBannerBinding compBanner;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final TextView noMatches;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * noInternet and noMatches are both TextViews, so swapping them in the subclass's call still
   * compiles but shows each message in the other's place. The argument order must match this
   * signature.
   */
  protected FragmentMyGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompBannerBinding compBanner, TextView noInternet, TextView noMatches,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBanner = compBanner;
    this.noInternet = noInternet;
    this.noMatches = noMatches;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGamesBinding>inflateInternal(inflater, R.layout.fragment_my_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGamesBinding>inflateInternal(inflater, R.layout.fragment_my_games, null, false, component);
  }

  public static FragmentMyGamesBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_my_games; binding any other layout
    // fails.
    return (FragmentMyGamesBinding)bind(component, view, R.layout.fragment_my_games);
  }
}
