/*
 * Declares the abstract binding for the matches list layout, R.layout.fragment_matches. It exposes
 * the two message text views, the RecyclerView and the SwipeRefreshLayout as final fields, and
 * holds the MatchesFragmentViewModel that a subclass's setViewModel stores. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id, so the
 * concrete object returned comes from the data binding library's lookup.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.io.viewmodel.MatchesFragmentViewModel;

public abstract class FragmentMatchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView noInternet;

  @NonNull
  public final TextView noMatches;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected MatchesFragmentViewModel mViewModel;

  protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noInternet, TextView noMatches, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternet = noInternet;
    this.noMatches = noMatches;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable MatchesFragmentViewModel viewModel);

  @Nullable
  public MatchesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, null, false, component);
  }

  public static FragmentMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to belong to R.layout.fragment_matches; a view from another layout
    // fails here.
    return (FragmentMatchesBinding)bind(component, view, R.layout.fragment_matches);
  }
}
