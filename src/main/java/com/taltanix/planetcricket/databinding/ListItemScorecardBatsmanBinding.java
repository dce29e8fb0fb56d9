/*
 * Holds direct references to the ten views of the list_item_scorecard_batsman layout: the root
 * LinearLayout, two ImageViews and seven TextViews. inflate builds the layout and hands its root
 * to bind, which looks up each child by id and either returns a new binding or throws. Instances
 * come only from bind, because the constructor is private.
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

public final class ListItemScorecardBatsmanBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, the ViewBinding entry point for the row's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balls;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView four;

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
  public final TextView six;

  private ListItemScorecardBatsmanBinding(@NonNull LinearLayout rootView, @NonNull TextView balls,
      @NonNull TextView comment, @NonNull TextView four, @NonNull ImageView playerBackground,
      @NonNull ImageView playerImage, @NonNull TextView playerName, @NonNull TextView runRate,
      @NonNull TextView score, @NonNull TextView six) {
    this.rootView = rootView;
    this.balls = balls;
    this.comment = comment;
    this.four = four;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.runRate = runRate;
    this.score = score;
    this.six = six;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent, if any, still supplies layout parameters; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.list_item_scorecard_batsman, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScorecardBatsmanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing;
    // if all nine are found, the return inside the block is reached and the throw below never
    // runs.
    missingId: {
      id = R.id.balls;
      // findChildViewById returns null when no child of rootView has this id, which is the only
      // way to leave the block early.
      TextView balls = ViewBindings.findChildViewById(rootView, id);
      if (balls == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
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

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ListItemScorecardBatsmanBinding((LinearLayout) rootView, balls, comment, four,
          playerBackground, playerImage, playerName, runRate, score, six);
    }
    // getResourceName gives the full name, such as com.taltanix.planetcricket:id/six when the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
