/*
 * Wraps the onboarding league row. inflate creates the layout and bind wraps its root. The row
 * declares no child ids, so bind only rejects a null root and casts it.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.planetcricket.R;

/**
 * Binding for adapter_item_onboarding_league. The row has no child views yet, only the
 * LinearLayout root.
 */
public final class AdapterItemOnboardingLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterItemOnboardingLeagueBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemOnboardingLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemOnboardingLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to the parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_onboarding_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemOnboardingLeagueBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure bind reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new AdapterItemOnboardingLeagueBinding((LinearLayout) rootView);
  }
}
