/*
 * View binding for the survey dialog: a LinearLayout root holding two buttons and two text views,
 * looked up by id once and exposed as final fields. inflate always inflates unattached, adds the
 * root to the parent itself when asked, and hands the root to bind. bind fails at once with the
 * resource name of the first required view it cannot find.
 */
package com.taltanix.planetcricket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.planetcricket.R;

/**
 * Binding for dialog_survey: title and body texts from remote config above the skip and continue
 * buttons.
 */
public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogTitle;

  private DialogSurveyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonContinue,
      @NonNull Button buttonSkip, @NonNull TextView dialogBody, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonSkip = buttonSkip;
    this.dialogBody = dialogBody;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params are generated from it; attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.dialogBody;
      TextView dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSurveyBinding((LinearLayout) rootView, buttonContinue, buttonSkip, dialogBody, dialogTitle);
    }
    // Lookups run continue, skip, body, title, so if both text views are missing the message names
    // dialogBody; getResourceName gives the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
