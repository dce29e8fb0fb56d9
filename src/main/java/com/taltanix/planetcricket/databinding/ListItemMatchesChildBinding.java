/*
 * Abstract data binding for the list_item_matches_child row. It exposes the row's views: two team
 * name and score text pairs, an odds container with three groups that each hold an a and a b text
 * view, and check, odds and video icons. Four bindable variables are kept: a MatchesModel, a type
 * string, a FavouriteListener and an OddsListener. Each is set only through its abstract setter,
 * which the concrete subclass implements, and read back through its getter. The static inflate and
 * bind methods hand the layout id to ViewDataBinding, filling in the default component when none
 * is given.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesModel;
import com.taltanix.planetcricket.interfaces.FavouriteListener;
import com.taltanix.planetcricket.interfaces.OddsListener;

public abstract class ListItemMatchesChildBinding extends ViewDataBinding {
  /**
   * Stays null until setModel is called; getModel returns whatever was stored last.
   */
  @Bindable
  protected MatchesModel mModel;

  /**
   * Type is a separate bindable string, changed independently of the model through setType.
   */
  @Bindable
  protected String mType;

  /**
   * Both listeners are bindable like the data, so they are supplied through their setters rather
   * than attached to views by callers.
   */
  @Bindable
  protected FavouriteListener mFavouriteListener;

  @Bindable
  protected OddsListener mOddsListener;

  public final ImageView checkImage;

  public final LinearLayout info;

  public final LinearLayout liMatchStadiumContainer;

  public final LinearLayout odds;

  public final LinearLayout odds1;

  public final TextView odds1a;

  public final TextView odds1b;

  public final LinearLayout odds2;

  public final TextView odds2a;

  public final TextView odds2b;

  public final LinearLayout odds3;

  public final TextView odds3a;

  public final TextView odds3b;

  public final ImageView oddsIcon;

  public final TextView tvTeamOneName;

  public final TextView tvTeamOneScore;

  public final TextView tvTeamTwoName;

  public final TextView tvTeamTwoScore;

  public final ImageView videoIndicator;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass must pass its views in the
   * same order. Swapping two views of the same type would still compile but fill the wrong field.
   */
  protected ListItemMatchesChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, LinearLayout info, LinearLayout liMatchStadiumContainer,
      LinearLayout odds, LinearLayout odds1, TextView odds1a, TextView odds1b, LinearLayout odds2,
      TextView odds2a, TextView odds2b, LinearLayout odds3, TextView odds3a, TextView odds3b,
      ImageView oddsIcon, TextView tvTeamOneName, TextView tvTeamOneScore, TextView tvTeamTwoName,
      TextView tvTeamTwoScore, ImageView videoIndicator) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.info = info;
    this.liMatchStadiumContainer = liMatchStadiumContainer;
    this.odds = odds;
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
    this.tvTeamOneName = tvTeamOneName;
    this.tvTeamOneScore = tvTeamOneScore;
    this.tvTeamTwoName = tvTeamTwoName;
    this.tvTeamTwoScore = tvTeamTwoScore;
    this.videoIndicator = videoIndicator;
  }

  /**
   * Implementations store the model and request a rebind, so the views update on a later pass
   * rather than at once.
   */
  public abstract void setModel(@Nullable MatchesModel model);

  @Nullable
  public MatchesModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, this only records the value for the next binding pass.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * The subclass decides which views use the favourite listener when it binds.
   */
  public abstract void setFavouriteListener(@Nullable FavouriteListener favouriteListener);

  @Nullable
  public FavouriteListener getFavouriteListener() {
    return mFavouriteListener;
  }

  /**
   * The odds listener is stored the same way and used by the subclass's bindings.
   */
  public abstract void setOddsListener(@Nullable OddsListener oddsListener);

  @Nullable
  public OddsListener getOddsListener() {
    return mOddsListener;
  }

  @NonNull
  public static ListItemMatchesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMatchesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the row itself, as a RecyclerView adapter does.
    return ViewDataBinding.<ListItemMatchesChildBinding>inflateInternal(inflater, R.layout.list_item_matches_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMatchesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMatchesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters from a parent are not applied and the row is not
    // attached.
    return ViewDataBinding.<ListItemMatchesChildBinding>inflateInternal(inflater, R.layout.list_item_matches_child, null, false, component);
  }

  public static ListItemMatchesChildBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMatchesChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_matches_child. The binding returned is cast
    // to this abstract type.
    return (ListItemMatchesChildBinding)bind(component, view, R.layout.list_item_matches_child);
  }
}
