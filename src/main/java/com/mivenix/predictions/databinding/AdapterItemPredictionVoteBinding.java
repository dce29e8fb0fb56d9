/*
 * Holds typed references to the views of the prediction vote card, found once by id so callers
 * avoid repeated lookups. inflate builds the layout and passes its root to bind. bind looks up
 * each required child in field order, then either constructs the binding through the private
 * constructor or throws, naming the first id it could not find. Since only bind calls the
 * constructor, every field refers to a view that was present when the binding was made.
 */
package com.mivenix.predictions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.predictions.R;

/**
 * View binding for adapter_item_prediction_vote, the fans' prediction card of the predictions
 * library: a title, the vote part (home, draw and away buttons) and the voted part (one name,
 * percentage and progress bar per outcome, the draw row in its own container). All children are
 * required, under a LinearLayout root.
 */
public final class AdapterItemPredictionVoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is final and set once by the constructor; a layout change that renames
   * or removes one of these ids makes bind throw rather than leave a field null.
   */
  @NonNull
  public final TextView predictionsHeaderTitle;

  @NonNull
  public final LinearLayout predictionsPartVote;

  @NonNull
  public final LinearLayout predictionsPartVoted;

  @NonNull
  public final LinearLayout vote1;

  @NonNull
  public final ImageView vote1Icon;

  @NonNull
  public final TextView vote1Team;

  @NonNull
  public final LinearLayout vote2;

  @NonNull
  public final ImageView vote2Icon;

  @NonNull
  public final TextView vote2Team;

  @NonNull
  public final LinearLayout voteX;

  @NonNull
  public final TextView voteXDraw;

  @NonNull
  public final LinearLayout votedDraw;

  @NonNull
  public final TextView votedDrawName;

  @NonNull
  public final TextView votedDrawPercent;

  @NonNull
  public final ProgressBar votedDrawProgress;

  @NonNull
  public final TextView votedTeam1Name;

  @NonNull
  public final TextView votedTeam1Percent;

  @NonNull
  public final ProgressBar votedTeam1Progress;

  @NonNull
  public final TextView votedTeam2Name;

  @NonNull
  public final TextView votedTeam2Percent;

  @NonNull
  public final ProgressBar votedTeam2Progress;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own; its parameter order
   * must match the argument list in bind.
   */
  private AdapterItemPredictionVoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView predictionsHeaderTitle,
      @NonNull LinearLayout predictionsPartVote,
      @NonNull LinearLayout predictionsPartVoted,
      @NonNull LinearLayout vote1,
      @NonNull ImageView vote1Icon,
      @NonNull TextView vote1Team,
      @NonNull LinearLayout vote2,
      @NonNull ImageView vote2Icon,
      @NonNull TextView vote2Team,
      @NonNull LinearLayout voteX,
      @NonNull TextView voteXDraw,
      @NonNull LinearLayout votedDraw,
      @NonNull TextView votedDrawName,
      @NonNull TextView votedDrawPercent,
      @NonNull ProgressBar votedDrawProgress,
      @NonNull TextView votedTeam1Name,
      @NonNull TextView votedTeam1Percent,
      @NonNull ProgressBar votedTeam1Progress,
      @NonNull TextView votedTeam2Name,
      @NonNull TextView votedTeam2Percent,
      @NonNull ProgressBar votedTeam2Progress) {
    this.rootView = rootView;
    this.predictionsHeaderTitle = predictionsHeaderTitle;
    this.predictionsPartVote = predictionsPartVote;
    this.predictionsPartVoted = predictionsPartVoted;
    this.vote1 = vote1;
    this.vote1Icon = vote1Icon;
    this.vote1Team = vote1Team;
    this.vote2 = vote2;
    this.vote2Icon = vote2Icon;
    this.vote2Team = vote2Team;
    this.voteX = voteX;
    this.voteXDraw = voteXDraw;
    this.votedDraw = votedDraw;
    this.votedDrawName = votedDrawName;
    this.votedDrawPercent = votedDrawPercent;
    this.votedDrawProgress = votedDrawProgress;
    this.votedTeam1Name = votedTeam1Name;
    this.votedTeam1Percent = votedTeam1Percent;
    this.votedTeam1Progress = votedTeam1Progress;
    this.votedTeam2Name = votedTeam2Name;
    this.votedTeam2Percent = votedTeam2Percent;
    this.votedTeam2Progress = votedTeam2Progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a parent attaches the whole
    // card.
    return rootView;
  }

  @NonNull
  public static AdapterItemPredictionVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not turned into layout
    // params, so a view inflated this way gets them from whatever parent it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPredictionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; it is added below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_prediction_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any of the ids fails here with the exception that bind throws.
    return bind(root);
  }

  @NonNull
  public static AdapterItemPredictionVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; leaving it any
    // other way is impossible, since its last statement returns.
    missingId: {
      // Setting id before each search makes it name the view being looked up when the break
      // happens: if vote1Icon is missing, id holds R.id.vote1Icon and the views after it are never
      // searched.
      id = R.id.predictionsHeaderTitle;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      TextView predictionsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictionsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.predictionsPartVote;
      LinearLayout predictionsPartVote = ViewBindings.findChildViewById(rootView, id);
      if (predictionsPartVote == null) {
        break missingId;
      }

      id = R.id.predictionsPartVoted;
      LinearLayout predictionsPartVoted = ViewBindings.findChildViewById(rootView, id);
      if (predictionsPartVoted == null) {
        break missingId;
      }

      // vote1, vote2 and voteX are found as LinearLayouts; their icon and text views are separate
      // lookups from rootView, so their nesting is not checked.
      id = R.id.vote1;
      LinearLayout vote1 = ViewBindings.findChildViewById(rootView, id);
      if (vote1 == null) {
        break missingId;
      }

      id = R.id.vote1Icon;
      ImageView vote1Icon = ViewBindings.findChildViewById(rootView, id);
      if (vote1Icon == null) {
        break missingId;
      }

      id = R.id.vote1Team;
      TextView vote1Team = ViewBindings.findChildViewById(rootView, id);
      if (vote1Team == null) {
        break missingId;
      }

      id = R.id.vote2;
      LinearLayout vote2 = ViewBindings.findChildViewById(rootView, id);
      if (vote2 == null) {
        break missingId;
      }

      id = R.id.vote2Icon;
      ImageView vote2Icon = ViewBindings.findChildViewById(rootView, id);
      if (vote2Icon == null) {
        break missingId;
      }

      id = R.id.vote2Team;
      TextView vote2Team = ViewBindings.findChildViewById(rootView, id);
      if (vote2Team == null) {
        break missingId;
      }

      id = R.id.voteX;
      LinearLayout voteX = ViewBindings.findChildViewById(rootView, id);
      if (voteX == null) {
        break missingId;
      }

      id = R.id.voteXDraw;
      TextView voteXDraw = ViewBindings.findChildViewById(rootView, id);
      if (voteXDraw == null) {
        break missingId;
      }

      // The draw row's container is looked up before its three children, so when the whole row is
      // absent the container's id is the one reported.
      id = R.id.votedDraw;
      LinearLayout votedDraw = ViewBindings.findChildViewById(rootView, id);
      if (votedDraw == null) {
        break missingId;
      }

      id = R.id.votedDrawName;
      TextView votedDrawName = ViewBindings.findChildViewById(rootView, id);
      if (votedDrawName == null) {
        break missingId;
      }

      id = R.id.votedDrawPercent;
      TextView votedDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (votedDrawPercent == null) {
        break missingId;
      }

      id = R.id.votedDrawProgress;
      ProgressBar votedDrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (votedDrawProgress == null) {
        break missingId;
      }

      id = R.id.votedTeam1Name;
      TextView votedTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam1Name == null) {
        break missingId;
      }

      id = R.id.votedTeam1Percent;
      TextView votedTeam1Percent = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam1Percent == null) {
        break missingId;
      }

      id = R.id.votedTeam1Progress;
      ProgressBar votedTeam1Progress = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam1Progress == null) {
        break missingId;
      }

      id = R.id.votedTeam2Name;
      TextView votedTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam2Name == null) {
        break missingId;
      }

      id = R.id.votedTeam2Percent;
      TextView votedTeam2Percent = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam2Percent == null) {
        break missingId;
      }

      id = R.id.votedTeam2Progress;
      ProgressBar votedTeam2Progress = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam2Progress == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new AdapterItemPredictionVoteBinding((LinearLayout) rootView, predictionsHeaderTitle,
          predictionsPartVote, predictionsPartVoted, vote1, vote1Icon, vote1Team, vote2, vote2Icon,
          vote2Team, voteX, voteXDraw, votedDraw, votedDrawName, votedDrawPercent, votedDrawProgress,
          votedTeam1Name, votedTeam1Percent, votedTeam1Progress, votedTeam2Name, votedTeam2Percent,
          votedTeam2Progress);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/name form
    // for the message, and throws Resources.NotFoundException if these resources don't know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate and bind
    // never get a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
