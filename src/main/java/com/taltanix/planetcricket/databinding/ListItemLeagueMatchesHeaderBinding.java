/*
 * Holds the league matches header row's views: arrow and flag images, the image container, the
 * league-name text, an inner LinearLayout and a nested RecyclerView. It also holds four bindable
 * variables: header model, view pool, match type and listener. The setters are abstract and
 * implemented by the subclass, which records changes for the next bind pass, while the getters
 * return the stored fields. The static inflate and bind methods build or attach an instance for
 * list_item_league_matches_header, using the default binding component unless one is given.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesHeaderModel;
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener;

public abstract class ListItemLeagueMatchesHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final RelativeLayout layImg;

  @NonNull
  public final TextView leagueName;

  /**
   * Not the outermost view: this is the LinearLayout found by the id rootView. The outer container
   * sits in slot 0 of the subclass's binding array.
   */
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  protected MatchesHeaderModel mHeader;

  @Bindable
  protected RecyclerView.RecycledViewPool mPool;

  @Bindable
  protected String mMatchType;

  @Bindable
  protected OnItemSelectedListener mListener;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ListItemLeagueMatchesHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, ImageView imgFlag, RecyclerView itemRecyclerView,
      RelativeLayout layImg, TextView leagueName, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.imgFlag = imgFlag;
    this.itemRecyclerView = itemRecyclerView;
    this.layImg = layImg;
    this.leagueName = leagueName;
    this.rootView = rootView;
  }

  /**
   * Header changes reach the views through this setter, which the implementation pairs with a
   * dirty bit and a rebind request.
   */
  public abstract void setHeader(@Nullable MatchesHeaderModel header);

  @Nullable
  public MatchesHeaderModel getHeader() {
    return mHeader;
  }

  public abstract void setPool(@Nullable RecyclerView.RecycledViewPool pool);

  @Nullable
  public RecyclerView.RecycledViewPool getPool() {
    return mPool;
  }

  public abstract void setMatchType(@Nullable String matchType);

  @Nullable
  public String getMatchType() {
    return mMatchType;
  }

  public abstract void setListener(@Nullable OnItemSelectedListener listener);

  @Nullable
  public OnItemSelectedListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemLeagueMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, which may be null if none has been registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeagueMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null component supplies binding adapter instances to the new binding.
    return ViewDataBinding.<ListItemLeagueMatchesHeaderBinding>inflateInternal(inflater, R.layout.list_item_league_matches_header, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemLeagueMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLeagueMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ListItemLeagueMatchesHeaderBinding>inflateInternal(inflater, R.layout.list_item_league_matches_header, null, false, component);
  }

  public static ListItemLeagueMatchesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLeagueMatchesHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_league_matches_header.
    return (ListItemLeagueMatchesHeaderBinding)bind(component, view, R.layout.list_item_league_matches_header);
  }
}
