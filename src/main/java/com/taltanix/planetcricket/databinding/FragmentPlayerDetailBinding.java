/*
 * Binds the player detail layout to typed fields by finding each required child view once, so
 * callers reach the app bar, header texts, images and two nested component bindings without
 * repeated id lookups. Callers either inflate the layout, which leads into bind, or call bind on a
 * root that is already inflated. bind checks the children in a fixed order and fails on the first
 * one that is absent. The finished object only holds references and has no mutable state.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltanix.planetcricket.R;

public final class FragmentPlayerDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills this and coordinatorLayout from the same cast view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FragmentComponentTabBinding componentTab;

  @NonNull
  public final FragmentComponentViewpagerBinding componentViewPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  private FragmentPlayerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FragmentComponentTabBinding componentTab,
      @NonNull FragmentComponentViewpagerBinding componentViewPager,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView nationality,
      @NonNull ImageView playerBackground, @NonNull ImageView playerImage,
      @NonNull TextView playerName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.componentTab = componentTab;
    this.componentViewPager = componentViewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.nationality = nationality;
    this.playerBackground = playerBackground;
    this.playerImage = playerImage;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that inflate returns the layout root rather than the parent; attaching,
    // when asked for, happens in the next step, and bind then receives the real root.
    View root = inflater.inflate(R.layout.fragment_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still naming that view, while success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.componentTab;
      View componentTab = ViewBindings.findChildViewById(rootView, id);
      if (componentTab == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include root is found; its own bind can throw
      // for its own missing children before the later ids here are checked.
      FragmentComponentTabBinding binding_componentTab = FragmentComponentTabBinding.bind(componentTab);

      id = R.id.componentViewPager;
      View componentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (componentViewPager == null) {
        break missingId;
      }
      FragmentComponentViewpagerBinding binding_componentViewPager = FragmentComponentViewpagerBinding.bind(componentViewPager);

      // No lookup here: the root itself is the coordinator, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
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

      return new FragmentPlayerDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, binding_componentTab, binding_componentViewPager,
          coordinatorLayout, nationality, playerBackground, playerImage, playerName);
    }
    // Turns the numeric id into its resource name for the message, so a missing nationality view
    // is reported by name instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
