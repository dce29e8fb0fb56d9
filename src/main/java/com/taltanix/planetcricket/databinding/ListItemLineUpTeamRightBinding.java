/*
 * View binding for list_item_line_up_team_right. It uses the same four child ids as the left-side
 * row and keeps them with the LinearLayout root. No data is bound; callers fill the public image
 * and text fields themselves. inflate never lets LayoutInflater attach the view and adds the root
 * to the parent only when requested, then bind looks up each required child.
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

public final class ListItemLineUpTeamRightBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type throws
   * ClassCastException.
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

  private ListItemLineUpTeamRightBinding(@NonNull LinearLayout rootView,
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
  public static ListItemLineUpTeamRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters that need one are not applied and the row stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLineUpTeamRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of the parent. Attaching happens
    // manually just after.
    View root = inflater.inflate(R.layout.list_item_line_up_team_right, parent, false);
    if (attachToParent) {
      // Requesting attachment while passing a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLineUpTeamRightBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the exception names the view that was not found.
    int id;
    // A break from any failed lookup skips the constructor call and reaches the exception. Only
    // the first missing view in lookup order is reported.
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

      return new ListItemLineUpTeamRightBinding((LinearLayout) rootView, playerBackground,
          playerImage, playerName, playerRole);
    }
    // The numeric id is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
