/*
 * Binds a player row: a LinearLayout root holding two text views, playerName and extraInfo, and
 * two image views, playerBackground and playerImage. inflate builds the layout without letting the
 * inflater attach it, optionally adds it to the parent, and passes the root to bind. bind resolves
 * the four children in order and either returns one binding holding all of them or throws, naming
 * the first id that is absent.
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

public final class AdapterItemSharedPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  /**
   * Private so that a binding can be made only after bind has found all four views under the same
   * root.
   */
  private AdapterItemSharedPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraInfo, @NonNull ImageView playerBackground,
      @NonNull ImageView playerImage, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.extraInfo = extraInfo;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSharedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSharedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the inflated root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_shared_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSharedPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is extraInfo, playerBackground, playerImage, playerName. A view with a matching id but
    // a different type throws ClassCastException at the assignment rather than reaching the
    // missing-id message.
    missingId: {
      id = R.id.extraInfo;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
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

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new AdapterItemSharedPlayerBinding((LinearLayout) rootView, extraInfo, playerBackground,
          playerImage, playerName);
    }
    // id holds the lookup that returned null, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
