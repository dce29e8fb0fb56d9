/*
 * Wraps the include_onboarding_swipe layout so callers reach its list and its refresh container
 * through typed fields instead of findViewById. Both inflate overloads end in bind, which checks
 * the one child id and casts the root, so every path builds the object and fails in the same way.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for include_onboarding_swipe: a swipe-to-refresh root around the list. The root is the
 * swipeRefresh field itself.
 */
public final class IncludeOnboardingSwipeBinding implements ViewBinding {
  /**
   * Holds the same view as swipeRefresh, kept apart because getRoot must return the ViewBinding
   * root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private IncludeOnboardingSwipeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOnboardingSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOnboardingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent supply layout parameters during
    // inflation while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.include_onboarding_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOnboardingSwipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself carries this id, so it is not looked up.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // A root of another view type fails with ClassCastException at the cast, not with the
      // missing-id exception below.
      return new IncludeOnboardingSwipeBinding((SwipeRefreshLayout) rootView, recyclerView, swipeRefresh);
    }
    // getResourceName turns the id held when the block was left into its package:type/entry name,
    // so the message names the child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
