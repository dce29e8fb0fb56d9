/*
 * Binds a social post card with a CardView root and eight children: socialAuthor, socialText,
 * socialTimeAgo and socialTitle text views, socialIconNetwork and socialMedia images, and the
 * socialLayout and socialShare LinearLayouts. inflate creates the card, attaches it to a parent
 * only on request, and passes the root to bind. bind resolves the eight ids in order, starting
 * with socialAuthor. It returns a binding holding every view, or throws a NullPointerException
 * naming the first id it could not find. Because all fields are final and non-null, a caller can
 * set every view of a bound card without checking for absent children.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

public final class AdapterItemSocialTwitterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView socialAuthor;

  @NonNull
  public final ImageView socialIconNetwork;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final LinearLayout socialShare;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView socialTimeAgo;

  @NonNull
  public final TextView socialTitle;

  /**
   * Only bind invokes this, after each of the eight lookups has returned a view from the same
   * root.
   */
  private AdapterItemSocialTwitterBinding(@NonNull CardView rootView,
      @NonNull TextView socialAuthor, @NonNull ImageView socialIconNetwork,
      @NonNull LinearLayout socialLayout, @NonNull ImageView socialMedia,
      @NonNull LinearLayout socialShare, @NonNull TextView socialText,
      @NonNull TextView socialTimeAgo, @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.socialAuthor = socialAuthor;
    this.socialIconNetwork = socialIconNetwork;
    this.socialLayout = socialLayout;
    this.socialMedia = socialMedia;
    this.socialShare = socialShare;
    this.socialText = socialText;
    this.socialTimeAgo = socialTimeAgo;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached card the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the card and not the parent; attaching is left to the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.adapter_item_social_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialTwitterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks go socialAuthor, socialIconNetwork, socialLayout, socialMedia, socialShare,
    // socialText, socialTimeAgo, socialTitle; a card lacking only socialAuthor fails on the very
    // first lookup.
    missingId: {
      id = R.id.socialAuthor;
      TextView socialAuthor = ViewBindings.findChildViewById(rootView, id);
      if (socialAuthor == null) {
        break missingId;
      }

      id = R.id.socialIconNetwork;
      ImageView socialIconNetwork = ViewBindings.findChildViewById(rootView, id);
      if (socialIconNetwork == null) {
        break missingId;
      }

      id = R.id.socialLayout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.socialShare;
      LinearLayout socialShare = ViewBindings.findChildViewById(rootView, id);
      if (socialShare == null) {
        break missingId;
      }

      id = R.id.socialText;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.socialTimeAgo;
      TextView socialTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (socialTimeAgo == null) {
        break missingId;
      }

      id = R.id.socialTitle;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the given root is some other view type.
      return new AdapterItemSocialTwitterBinding((CardView) rootView, socialAuthor,
          socialIconNetwork, socialLayout, socialMedia, socialShare, socialText, socialTimeAgo,
          socialTitle);
    }
    // id names the child whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
