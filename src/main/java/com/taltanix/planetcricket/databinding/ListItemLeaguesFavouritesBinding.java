/*
 * Abstract binding for the list_item_leagues_favourites row. It holds two ImageViews, the
 * stage-name TextView and a bindable StageSeasonsModel. The static inflate and bind methods pass
 * that layout id to ViewDataBinding and return whatever concrete binding is registered for it.
 * That subclass implements setModel, stores mModel and triggers the rebind. Overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.StageSeasonsModel;

public abstract class ListItemLeaguesFavouritesBinding extends ViewDataBinding {
  @Bindable
  protected StageSeasonsModel mModel;

  public final ImageView ivArrow;

  public final ImageView ivFavourite;

  public final TextView tvStageName;

  protected ListItemLeaguesFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivFavourite, TextView tvStageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivFavourite = ivFavourite;
    this.tvStageName = tvStageName;
  }

  public abstract void setModel(@Nullable StageSeasonsModel model);

  @Nullable
  public StageSeasonsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemLeaguesFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeaguesFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false the caller adds
    // the row itself, as a RecyclerView adapter does.
    return ViewDataBinding.<ListItemLeaguesFavouritesBinding>inflateInternal(inflater, R.layout.list_item_leagues_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLeaguesFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeaguesFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters that depend on a parent are not applied and the row
    // is not attached anywhere.
    return ViewDataBinding.<ListItemLeaguesFavouritesBinding>inflateInternal(inflater, R.layout.list_item_leagues_favourites, null, false, component);
  }

  public static ListItemLeaguesFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLeaguesFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated list_item_leagues_favourites layout. The result is cast
    // to this abstract type.
    return (ListItemLeaguesFavouritesBinding)bind(component, view, R.layout.list_item_leagues_favourites);
  }
}
