/*
 * View binding for list_item_line_up_team_left. It inflates the layout and keeps its LinearLayout
 * root plus four required children: two images and two text views. No model is bound, so callers
 * set images and text on the public fields directly. inflate always inflates unattached, adds the
 * root to the parent only when asked, and then bind resolves the children.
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

public final class ListItemLineUpTeamLeftBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to it. Another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerRole;

  private ListItemLineUpTeamLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerBackground, @NonNull ImageView playerImage,
      @NonNull TextView playerName, @NonNull TextView playerRole) {
    this.rootView = rootView;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerRole = playerRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLineUpTeamLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters that depend on one are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLineUpTeamLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.list_item_line_up_team_left, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLineUpTeamLeftBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a failed lookup the error names the exact view that
    // was missing.
    int id;
    // Each break jumps past the return to the error path. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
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

      id = R.id.playerRole;
      TextView playerRole = ViewBindings.findChildViewById(rootView, id);
      if (playerRole == null) {
        break missingId;
      }

      return new ListItemLineUpTeamLeftBinding((LinearLayout) rootView, playerBackground,
          playerImage, playerName, playerRole);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
