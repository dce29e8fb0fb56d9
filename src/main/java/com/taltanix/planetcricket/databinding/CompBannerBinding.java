package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for comp_banner, the ads banner included as compBanner by the main tab fragments; its
 * only child is the WebView that BannerUtils.showAdsBanner loads.
 */
public final class CompBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must exist in comp_banner; otherwise bind throws NullPointerException naming the id.
   */
  @NonNull
  public final WebView bannerWebView;

  private CompBannerBinding(@NonNull FrameLayout rootView,
      @NonNull WebView bannerWebView) {
    this.rootView = rootView;
    this.bannerWebView = bannerWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one; the caller adds it to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent layout parameters apply. It is added below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.comp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bannerWebView;
      // Searches below rootView, not rootView itself, and returns null if rootView is not a
      // ViewGroup.
      WebView bannerWebView = ViewBindings.findChildViewById(rootView, id);
      if (bannerWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new CompBannerBinding((FrameLayout) rootView, bannerWebView);
    }
    // The message names the id in the package:id/bannerWebView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
