/*
 * Wraps the app bar layout in a plain view binding with no data binding. bind looks up the four
 * child TextViews by id and builds the holder, or fails with the name of the first id it cannot
 * find. Both inflate methods end in bind, and the constructor is private, so every instance holds
 * all four views non-null. The holder only keeps references; the text and the click handling are
 * set by its user.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for include_news_detail_app_bar, the top bar of the news web dialog: close and share
 * actions as words on both sides of the title and subtitle.
 */
public final class IncludeNewsDetailAppBarBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionClose;

  @NonNull
  public final TextView actionShare;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private IncludeNewsDetailAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionClose, @NonNull TextView actionShare, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionShare = actionShare;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewsDetailAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewsDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back, not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_news_detail_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewsDetailAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionClose;
      TextView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.actionShare;
      TextView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new IncludeNewsDetailAppBarBinding((LinearLayout) rootView, actionClose, actionShare, subTitle, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
