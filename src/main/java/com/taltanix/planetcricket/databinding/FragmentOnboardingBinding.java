/*
 * Holds the onboarding screen's skip button and the binding of its included swipe section, found
 * by id under the root LinearLayout. inflate never attaches during inflation and adds the root to
 * parent only when attachToParent is true, which then needs a non-null parent. bind looks up the
 * button first, then the include, and stops at the first missing id, putting its resource name in
 * a NullPointerException.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for fragment_onboarding: the included refreshable league list above the skip button.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final IncludeOnboardingSwipeBinding compSwipe;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSkip,
      @NonNull IncludeOnboardingSwipeBinding compSwipe) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.compSwipe = compSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonSkip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, id);
      if (compSwipe == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so its children are reached through
      // compSwipe.
      IncludeOnboardingSwipeBinding binding_compSwipe = IncludeOnboardingSwipeBinding.bind(compSwipe);

      return new FragmentOnboardingBinding((LinearLayout) rootView, buttonSkip, binding_compSwipe);
    }
    // Reached only through break, so id holds the view that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
