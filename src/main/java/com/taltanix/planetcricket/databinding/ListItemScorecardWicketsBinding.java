/*
 * Gives typed access to the six views of the list_item_scorecard_wickets layout: its LinearLayout
 * root, the player's two images and three TextViews for name, score and over. inflate creates the
 * row detached, adds it to the parent on request and passes it to bind. bind resolves each child
 * by id or throws, naming the first one not found.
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

public final class ListItemScorecardWicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView over;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView score;

  /**
   * Private; every instance comes from bind with all five children already resolved.
   */
  private ListItemScorecardWicketsBinding(@NonNull LinearLayout rootView, @NonNull TextView over,
      @NonNull ImageView playerBackground, @NonNull ImageView playerImage,
      @NonNull TextView playerName, @NonNull TextView score) {
    this.rootView = rootView;
    this.over = over;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScorecardWicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScorecardWicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as the row itself; attachToParent true then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.list_item_scorecard_wickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScorecardWicketsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Checked in the order over, playerBackground, playerImage, playerName, score; a missing view
    // breaks out with its id kept for the message below.
    missingId: {
      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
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

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ListItemScorecardWicketsBinding((LinearLayout) rootView, over, playerBackground,
          playerImage, playerName, score);
    }
    // For example, a layout lacking the score view ends in a NullPointerException whose message
    // ends with :id/score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
