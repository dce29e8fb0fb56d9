/*
 * Binds the nine views of the list_item_scorecard_bowler layout: a LinearLayout root, two
 * ImageViews and six TextViews for the bowler's figures. Both inflate methods create the layout
 * without attaching it and then call bind. bind finds each child by id in a fixed order and throws
 * if any is absent. The private constructor leaves bind as the only way to build an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

public final class ListItemScorecardBowlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maidenOvers;

  @NonNull
  public final TextView overs;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView runRate;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView wickets;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private ListItemScorecardBowlerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maidenOvers, @NonNull TextView overs, @NonNull ImageView playerBackground,
      @NonNull ImageView playerImage, @NonNull TextView playerName, @NonNull TextView runRate,
      @NonNull TextView score, @NonNull TextView wickets) {
    this.rootView = rootView;
    this.maidenOvers = maidenOvers;
    this.overs = overs;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.runRate = runRate;
    this.score = score;
    this.wickets = wickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row comes back detached, and with no parent its root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only supplies layout parameters, and adding
    // the row is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_scorecard_bowler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScorecardBowlerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run from maidenOvers first to wickets last; the first null stops the search, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.maidenOvers;
      TextView maidenOvers = ViewBindings.findChildViewById(rootView, id);
      if (maidenOvers == null) {
        break missingId;
      }

      id = R.id.overs;
      TextView overs = ViewBindings.findChildViewById(rootView, id);
      if (overs == null) {
        break missingId;
      }

      id = R.id.playerBackground;
      ImageView playerBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerBackground == null) {
        break missingId;
      }

      id = R.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.runRate;
      TextView runRate = ViewBindings.findChildViewById(rootView, id);
      if (runRate == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.wickets;
      TextView wickets = ViewBindings.findChildViewById(rootView, id);
      if (wickets == null) {
        break missingId;
      }

      // Reached only when all eight children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemScorecardBowlerBinding((LinearLayout) rootView, maidenOvers, overs,
          playerBackground, playerImage, playerName, runRate, score, wickets);
    }
    // id still holds the failed lookup, so a layout without wickets reports
    // com.taltanix.planetcricket:id/wickets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
