/*
 * Binds a match-details screen to two inputs: a MatchesModel drives team names, score texts,
 * active-team markers, the favourite check image, the player images and several visibilities,
 * while a LiveMatchData drives the bowler and batsmen texts. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes
 * and clears those bits and sets further internal bits that say which sub-values to compute. It
 * writes only the view groups whose source bits are set. invalidateAll sets 0x10, which the 0x11,
 * 0x12 and 0x10 masks all contain, so the first pass after construction writes every view. A click
 * on checkImage goes through mCallback8 to the FavouriteListener.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.constant.MatchStatus;
import com.taltanix.planetcricket.data.model.Batsmen;
import com.taltanix.planetcricket.data.model.Bowler;
import com.taltanix.planetcricket.data.model.LiveMatchData;
import com.taltanix.planetcricket.data.model.MatchesModel;
import com.taltanix.planetcricket.generated.callback.OnClickListener;
import com.taltanix.planetcricket.interfaces.FavouriteListener;
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsViewModel;
import com.taltanix.planetcricket.root.data.model.ScoresModel;
import com.taltanix.planetcricket.root.data.model.TeamsModel;
import com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt;
import com.taltanix.planetcricket.utils.UtilsKt;

import java.util.ArrayList;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentMatchDetailsBindingImpl extends FragmentMatchDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the five views that carry no expressions (the status bar parts, the tab
     * layout and the pager) to slots 16 to 20 of the bindings array; mapBindings finds slots 0 to
     * 15 from the inflated layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topStatus, 16);
        sViewsWithIds.put(R.id.topStatusLeft, 17);
        sViewsWithIds.put(R.id.topStatusRight, 18);
        sViewsWithIds.put(R.id.tl_detail, 19);
        sViewsWithIds.put(R.id.vp_detail, 20);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    private final View.OnClickListener mCallback8;
    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll sets it to 0x10. The setters
     * own 0x1 (model), 0x2 (liveModel) and 0x4 (favouriteListener), invalidateAll owns 0x10, and
     * higher bits exist only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total count of mapped views, slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentMatchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TabLayout) bindings[19]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ViewPager) bindings[20]
            );
        // Once a view's slot is known, its tag is cleared.
        this.active1.setTag(null);
        this.active2.setTag(null);
        this.checkImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTeamOneName.setTag(null);
        this.tvTeamOneScore.setTag(null);
        this.tvTeamTwoName.setTag(null);
        this.tvTeamTwoScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Runs last, after every view field and mCallback8 are assigned, because the binding pass
        // it schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x10 alone is enough because every view group's mask
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a setter during a pass, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not listed here; a value of the wrong type for a listed id
        // fails with a ClassCastException.
        if (BR.model == variableId) {
            setModel((MatchesModel) variable);
        }
        else if (BR.liveModel == variableId) {
            setLiveModel((LiveMatchData) variable);
        }
        else if (BR.favouriteListener == variableId) {
            setFavouriteListener((FavouriteListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MatchDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MatchesModel model) {
        this.mModel = model;
        synchronized(this) {
            // Only the model's bit is set, so the next pass recomputes the model group and leaves
            // the live texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLiveModel(@Nullable LiveMatchData liveModel) {
        this.mLiveModel = liveModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveModel);
        super.requestRebind();
    }
    @Override
    public void setFavouriteListener(@Nullable FavouriteListener favouriteListener) {
        this.mFavouriteListener = favouriteListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.favouriteListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MatchDetailsViewModel viewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to track (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a setter called during this pass marks
        // bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchesModel model = mModel;
        LiveMatchData liveModel = mLiveModel;

        // Non-zero when the model changed (0x1) or everything was invalidated (0x10).
        long modelFlags = dirtyFlags & 0x11L;
        String modelStatus;
        boolean isInnings;
        TeamsModel teamOne;
        TeamsModel teamTwo;
        boolean hasTeamOneScores;
        int loadedVisibility;
        boolean modelFavourite;
        boolean teamOneActive;
        ArrayList<ScoresModel> teamOneScores;
        String teamOneName;
        String teamTwoName;
        boolean teamTwoActive;
        ArrayList<TeamsModel> teamsList;
        if (modelFlags != 0) {
            boolean loaded;
            if (model != null) {
                // read model.status
                modelStatus = model.getStatus();
                // read model.teams
                teamsList = model.getTeams();
                // read model.loaded
                loaded = model.getLoaded();
                // read model.favourite
                modelFavourite = model.isFavourite();
            }
            else {
                modelStatus = null;
                teamsList = null;
                loaded = false;
                modelFavourite = false;
            }
            if (modelFlags != 0) {
                if (loaded) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            if (modelStatus != null) {
                // Status is compared without regard to case against MatchStatus.INNINGS's name; a
                // null status counts as not innings.
                isInnings = modelStatus.equalsIgnoreCase(MatchStatus.INNINGS.name());
            }
            else {
                isInnings = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (isInnings) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // getFromList returns null when the index is past the list's end, so a model with one
            // team leaves teamTwo null and its name unset rather than throwing.
            if (teamsList != null) {
                // read model.teams.get(0)
                teamOne = getFromList(teamsList, 0);
                // read model.teams.get(1)
                teamTwo = getFromList(teamsList, 1);
            }
            else {
                teamOne = null;
                teamTwo = null;
            }

            // INVISIBLE keeps the image's space in the layout; a null model counts as not loaded.
            loadedVisibility = loaded ? View.VISIBLE : View.INVISIBLE;
            if (teamOne != null) {
                teamOneActive = teamOne.isActive();
                teamOneScores = teamOne.getScores();
                teamOneName = teamOne.getNm();
            }
            else {
                teamOneScores = null;
                teamOneName = null;
                teamOneActive = false;
            }
            if (teamTwo != null) {
                teamTwoName = teamTwo.getNm();
                teamTwoActive = teamTwo.isActive();
            }
            else {
                teamTwoName = null;
                teamTwoActive = false;
            }

            // read (model.teams.get(0).scores.size()) > (0)
            hasTeamOneScores = (teamOneScores != null ? teamOneScores.size() : 0) > 0;
            // Example: if team one's scores list has 2 entries, hasTeamOneScores is true and bits
            // 0x100 and 0x4000 enable the placeholder checks for both teams' first score below. An
            // empty or null list sets neither bit.
            if ((dirtyFlags & 0x11L) != 0) {
                if (hasTeamOneScores) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            teamOneScores = null;
            teamOneName = null;
            modelStatus = null;
            teamsList = null;
            teamOne = null;
            teamTwo = null;
            teamTwoName = null;
            isInnings = false;
            hasTeamOneScores = false;
            loadedVisibility = 0;
            modelFavourite = false;
            teamOneActive = false;
            teamTwoActive = false;
        }

        // Non-zero when liveModel changed (0x2) or everything was invalidated (0x10).
        long liveFlags = dirtyFlags & 0x12L;
        Bowler liveModelBowler;
        String bowlerNm;
        boolean hasTwoBatsmen;
        boolean hasBatsmen;
        boolean bowlerNmMissing;
        ArrayList<Batsmen> liveModelBatsmen;
        if (liveFlags != 0) {
            if (liveModel != null) {
                // read liveModel.batsmen
                liveModelBatsmen = liveModel.getBatsmen();
                // read liveModel.bowler
                liveModelBowler = liveModel.getBowler();
            }
            else {
                liveModelBowler = null;
                liveModelBatsmen = null;
            }
            int batsmenCount;
            if (liveModelBatsmen != null) {
                batsmenCount = liveModelBatsmen.size();
            }
            else {
                batsmenCount = 0;
            }
            if (liveModelBowler != null) {
                // read liveModel.bowler.nm
                bowlerNm = liveModelBowler.getNm();
            }
            else {
                bowlerNm = null;
            }
            // Example: with one batsman, hasBatsmen is true and hasTwoBatsmen false, so the first
            // batsman's text is built and the second shows "-".
            hasTwoBatsmen = batsmenCount > 1;
            hasBatsmen = batsmenCount > 0;
            bowlerNmMissing = bowlerNm == null;
            if (liveFlags != 0) {
                // 0x400 is set only when the list holds at least two entries, and 0x100000 only
                // when it holds at least one, so the get(1) and get(0) calls below stay in range.
                if (hasTwoBatsmen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasBatsmen) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (bowlerNmMissing) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            liveModelBowler = null;
            bowlerNm = null;
            liveModelBatsmen = null;
            hasBatsmen = false;
            hasTwoBatsmen = false;
            bowlerNmMissing = false;
        }

        String batsmanOneText;
        // Example: score 45 and balls 30 give the result of shortenPlayerNameExtension(name)
        // followed by " 45(30)"; a null entry gives shortenPlayerNameExtension(null) and " 0(0)".
        if ((dirtyFlags & 0x100000L) != 0) {
            Batsmen batsmanOne;
            if (liveModelBatsmen != null) {
                // read liveModel.batsmen.get(0)
                batsmanOne = liveModelBatsmen.get(0);
            }
            else {
                batsmanOne = null;
            }
            int balls;
            int score;
            String name;
            if (batsmanOne != null) {
                balls = batsmanOne.getBalls();
                score = batsmanOne.getScore();
                name = batsmanOne.getName();
            }
            else {
                name = null;
                balls = 0;
                score = 0;
            }
            batsmanOneText = UtilsKt.shortenPlayerNameExtension(name) + " " + String.valueOf(score) + "(" + String.valueOf(balls) + ")";
        }
        else {
            batsmanOneText = null;
        }

        // read model.status equalsIgnoreCase SESSION
        boolean isSession = (dirtyFlags & 0x20000L) != 0 && modelStatus != null
                && modelStatus.equalsIgnoreCase(MatchStatus.SESSION.name());

        String bowlerStats;
        // Built only when the bowler has a name (0x800000). Example: overs "4.2", score 30 and
        // wickets 2 give "Ov: 4.2 - R: 30 - W: 2".
        if ((dirtyFlags & 0x800000L) != 0) {
            String overs;
            int score;
            int wickets;
            if (liveModelBowler != null) {
                overs = liveModelBowler.getOvers();
                score = liveModelBowler.getScore();
                wickets = liveModelBowler.getWickets();
            }
            else {
                overs = null;
                wickets = 0;
                score = 0;
            }
            bowlerStats = "Ov: " + overs + " - R: " + String.valueOf(score) + " - W: " + String.valueOf(wickets);
        }
        else {
            bowlerStats = null;
        }

        boolean teamTwoPlaceholder;
        // Runs only when team one has scores. Team two's first score entry is checked for the
        // placeholder flag: a placeholder sets 0x4000000, otherwise 0x2000000 lets team two's
        // display scores through at the teamTwoDisplayScores line.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (model != null) {
                teamsList = model.getTeams();
            }
            if (teamsList != null) {
                teamTwo = getFromList(teamsList, 1);
            }
            ArrayList<ScoresModel> teamTwoScores;
            if (teamTwo != null) {
                teamTwoScores = teamTwo.getScores();
            }
            else {
                teamTwoScores = null;
            }
            ScoresModel teamTwoFirstScore;
            if (teamTwoScores != null) {
                // read model.teams.get(1).scores.get(0)
                teamTwoFirstScore = getFromList(teamTwoScores, 0);
            }
            else {
                teamTwoFirstScore = null;
            }
            if (teamTwoFirstScore != null) {
                teamTwoPlaceholder = teamTwoFirstScore.isPlaceholder();
            }
            else {
                teamTwoPlaceholder = false;
            }
            if (teamTwoPlaceholder) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            teamTwoPlaceholder = false;
        }

        // The bowler's name is shortened only when present (0x20); a missing name becomes "-" a
        // few lines below.
        String bowlerNameText = (dirtyFlags & 0x20L) != 0 ? UtilsKt.shortenPlayerNameExtension(bowlerNm) : null;

        String batsmanTwoText;
        if ((dirtyFlags & 0x400L) != 0) {
            Batsmen batsmanTwo;
            if (liveModelBatsmen != null) {
                // read liveModel.batsmen.get(1)
                batsmanTwo = liveModelBatsmen.get(1);
            }
            else {
                batsmanTwo = null;
            }
            int score;
            String name;
            int balls;
            if (batsmanTwo != null) {
                score = batsmanTwo.getScore();
                name = batsmanTwo.getName();
                balls = batsmanTwo.getBalls();
            }
            else {
                name = null;
                balls = 0;
                score = 0;
            }
            batsmanTwoText = UtilsKt.shortenPlayerNameExtension(name) + " " + String.valueOf(score) + "(" + String.valueOf(balls) + ")";
        }
        else {
            batsmanTwoText = null;
        }

        boolean teamOnePlaceholder;
        // Mirrors the team-two check: team one's first score is tested for the placeholder flag,
        // and a non-placeholder sets 0x800 so its display scores are fetched.
        if ((dirtyFlags & 0x100L) != 0) {
            ScoresModel teamOneFirstScore;
            if (teamOneScores != null) {
                // read model.teams.get(0).scores.get(0)
                teamOneFirstScore = getFromList(teamOneScores, 0);
            }
            else {
                teamOneFirstScore = null;
            }
            if (teamOneFirstScore != null) {
                teamOnePlaceholder = teamOneFirstScore.isPlaceholder();
            }
            else {
                teamOnePlaceholder = false;
            }
            if (teamOnePlaceholder) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            teamOnePlaceholder = false;
        }

        String bowlerStatsText;
        String batsmanOneDisplay;
        // The live texts fall back to "-". A missing bowler name gives "-" for both name and
        // stats, fewer than two batsmen gives "-" for the second, and none at all gives "-" for
        // the first.
        if ((dirtyFlags & 0x12L) != 0) {
            if (bowlerNmMissing) {
                bowlerNameText = "-";
            }
            if (!hasTwoBatsmen) {
                batsmanTwoText = "-";
            }
            bowlerStatsText = bowlerNmMissing ? "-" : bowlerStats;
            batsmanOneDisplay = hasBatsmen ? batsmanOneText : "-";
        }
        else {
            batsmanTwoText = null;
            bowlerNameText = null;
            bowlerStatsText = null;
            batsmanOneDisplay = null;
        }

        // live info is shown for innings and session matches only
        int liveInfoVisibility;
        // An INNINGS status forces isSession true, so isSession is true for INNINGS or SESSION.
        // Example: status "Session" is not innings, bit 0x20000 is set, and the equalsIgnoreCase
        // test makes isSession true, so the views are VISIBLE. A null status gives GONE, which
        // unlike the loaded image's INVISIBLE frees the space.
        if ((dirtyFlags & 0x11L) != 0) {
            if (isInnings) {
                isSession = true;
            }
            if (isSession) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            liveInfoVisibility = isSession ? View.VISIBLE : View.GONE;
        }
        else {
            // This value is never applied, because the view writes that use it run under the same
            // 0x11 mask.
            liveInfoVisibility = 0;
        }

        String teamOneDisplayScores;
        // Fetched only when team one's first score is not a placeholder.
        if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                teamsList = model.getTeams();
            }
            if (teamsList != null) {
                teamOne = getFromList(teamsList, 0);
            }
            if (teamOne != null) {
                teamOneDisplayScores = teamOne.getDisplayScores();
            }
            else {
                teamOneDisplayScores = null;
            }
        }
        else {
            teamOneDisplayScores = null;
        }
        String teamTwoDisplayScores = (dirtyFlags & 0x2000000L) != 0 && teamTwo != null ? teamTwo.getDisplayScores() : null;
        // A placeholder first score turns team one's score text into a single space; without 0x100
        // (no team-one scores) the value is dropped to null.
        if ((dirtyFlags & 0x100L) != 0) {
            if (teamOnePlaceholder) {
                teamOneDisplayScores = " ";
            }
        }
        else {
            teamOneDisplayScores = null;
        }
        // Same rule for team two, and 0x4000 is itself set only when team one has scores.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (teamTwoPlaceholder) {
                teamTwoDisplayScores = " ";
            }
        }
        else {
            teamTwoDisplayScores = null;
        }

        String teamTwoScoreText;
        String teamOneScoreText;
        if ((dirtyFlags & 0x11L) != 0) {
            // When team one has no scores, both teams' score texts become a single space, whatever
            // team two's list holds.
            teamTwoScoreText = hasTeamOneScores ? teamTwoDisplayScores : " ";
            teamOneScoreText = hasTeamOneScores ? teamOneDisplayScores : " ";
        }
        else {
            teamOneScoreText = null;
            teamTwoScoreText = null;
        }

        // Model-driven writes: active markers, favourite check, player images, visibilities, names
        // and scores.
        if ((dirtyFlags & 0x11L) != 0) {
                CommonDataBindingUtilsKt.setActiveTeam(this.active1, teamOneActive);
                this.active1.setVisibility(liveInfoVisibility);
                CommonDataBindingUtilsKt.setActiveTeam(this.active2, teamTwoActive);
                this.active2.setVisibility(liveInfoVisibility);
                CommonDataBindingUtilsKt.setChecked(this.checkImage, modelFavourite);
                CommonDataBindingUtilsKt.loadBatsmenImage(this.mboundView10, model);
                this.mboundView11.setVisibility(liveInfoVisibility);
                this.mboundView8.setVisibility(loadedVisibility);
                CommonDataBindingUtilsKt.loadBowlerImage(this.mboundView9, model);
                TextViewBindingAdapter.setText(this.tvTeamOneName, teamOneName);
                TextViewBindingAdapter.setText(this.tvTeamOneScore, teamOneScoreText);
                TextViewBindingAdapter.setText(this.tvTeamTwoName, teamTwoName);
                TextViewBindingAdapter.setText(this.tvTeamTwoScore, teamTwoScoreText);
        }
        // Attached only on a full invalidation, i.e. on the first pass. The listener stays
        // attached and reads the current model and listener at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkImage.setOnClickListener(mCallback8);
        }
        // Live texts: mboundView12 shows the bowler name, 13 the first batsman, 14 the bowler
        // stats and 15 the second batsman.
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView12, bowlerNameText);
                TextViewBindingAdapter.setText(this.mboundView13, batsmanOneDisplay);
                TextViewBindingAdapter.setText(this.mboundView14, bowlerStatsText);
                TextViewBindingAdapter.setText(this.mboundView15, batsmanTwoText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MatchesModel model = mModel;
        // Both fields are read into locals once, so the check and the call use the same listener.
        FavouriteListener favouriteListener = mFavouriteListener;

        // With no listener set, a click does nothing. sourceId is not inspected because
        // mCallback8, id 1, is the only callback here.
        boolean favouriteListenerNotNull = favouriteListener != null;
        if (favouriteListenerNotNull) {
            // Passes checkImage rather than the clicked view argument, together with the model as
            // it is now and the "Matches" label.
            favouriteListener.onClickFavourite(checkImage, model, "Matches");
        }
    }
}
