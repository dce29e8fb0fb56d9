/*
 * Gives typed access to the drawer menu's root LinearLayout and its seven children: three settings
 * rows, a survey row, the share text, the mode switch and the version text. inflate inflates
 * layout_home_menu and passes the result to bind, and bind can also wrap a view already in a
 * hierarchy. bind resolves each child in the order of the fields and returns a binding only when
 * every one is present; otherwise it throws an exception that names the first absent id.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for layout_home_menu, the drawer menu included as menuLayout in activity_home: the
 * settings entries, the share entry, the dark mode switch and the version footer.
 */
public final class LayoutHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * Typed as SwitchCompat, so the view with this id must be that widget or a subclass; another
   * type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final SwitchCompat btnMode;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAutomaticRefresh;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout survey;

  @NonNull
  public final TextView tvShare;

  private LayoutHomeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersion,
      @NonNull SwitchCompat btnMode,
      @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAutomaticRefresh,
      @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout survey,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.btnMode = btnMode;
    this.llAbout = llAbout;
    this.llAutomaticRefresh = llAutomaticRefresh;
    this.llPrivacy = llPrivacy;
    this.survey = survey;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_menu, parent, false);
    if (attachToParent) {
      // The root is added only when asked, after an inflation that used the parent just for layout
      // parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup so that a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btnMode;
      SwitchCompat btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAutomaticRefresh;
      LinearLayout llAutomaticRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llAutomaticRefresh == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.survey;
      // survey is a row container like the ll fields, not a text view.
      LinearLayout survey = ViewBindings.findChildViewById(rootView, id);
      if (survey == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new LayoutHomeMenuBinding((LinearLayout) rootView, appVersion, btnMode, llAbout, llAutomaticRefresh, llPrivacy, survey, tvShare);
    }
    // Turns the numeric id into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
