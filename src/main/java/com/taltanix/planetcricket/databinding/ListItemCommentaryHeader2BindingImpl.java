/*
 * Renders an OversOverviews summary into the end-of-over header. The header is a LinearLayout
 * holding a heading TextView, a RecyclerView of ball scores, and TextViews for the bowler's name
 * and figures. setModel sets dirty bit 0x1 and requests a rebind. executeBindings reads the over
 * number, detail and scores, then sets local bit 0x8 or 0x10 according to whether detail.bowler is
 * null. Only the 0x8 path builds the figures string. The 0x10 path blanks it. mDirtyFlags is
 * accessed only under synchronized(this).
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemCommentaryHeader2BindingImpl extends ListItemCommentaryHeader2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemCommentaryHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots at indices 0 to 4: root, heading, RecyclerView, bowler name and bowler
        // figures. None come from includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCommentaryHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the heading, list and bowler views are populated
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. The 0x5 checks in executeBindings still run the full
                // update, and the bowler-null bits are then derived afresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a model change or an invalidation has not been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The model maps to BR.model and matchType to BR.match_type. Any other id returns false.
        boolean variableSet = true;
        // 6: model
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.OversOverviews) variable);
        }
        // 5: matchType
        else if (BR.match_type == variableId) {
            setMatchType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taltanix.planetcricket.data.model.OversOverviews Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x4, so one pass handles both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setMatchType(@Nullable String MatchType) {
        this.mMatchType = MatchType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock. A setModel arriving during the view updates sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.OversOverviews model = mModel;
        // Defaults to 0, so a null model yields the heading "End of Over 0".
        int modelOverNo = 0;
        com.taltanix.planetcricket.data.model.Detail modelDetail = null;
        java.util.ArrayList<com.taltanix.planetcricket.root.data.model.ScoresModel> modelScores = null;
        com.taltanix.planetcricket.data.model.Bowler modelDetailBowler = null;
        boolean modelDetailBowlerIsNull = false;
        java.lang.String modelDetailBowlerNm = null;
        java.lang.String javaLangStringValueOfModelOverNo = null;
        java.lang.String javaLangStringEndOfOver = null;
        java.lang.String modelDetailBowlerOvers = null;
        int modelDetailBowlerMaidenOvers = 0;
        int modelDetailBowlerScore = 0;
        int modelDetailBowlerWickets = 0;
        java.lang.String bowlerOversDash = null;
        java.lang.String bowlerOversMaidens = null;
        java.lang.String bowlerOversMaidensDash = null;
        java.lang.String bowlerOversMaidensScore = null;
        java.lang.String bowlerOversMaidensScoreDash = null;
        java.lang.String bowlerFigures = null;

        // Runs on a model change (0x1) or a full invalidation (0x4). It derives the heading, the
        // score list, the bowler name and the bowler-null decision.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves detail and scores null and the over number at 0.
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                    // read model.scores
                    modelScores = model.getScores();
                    // read model.overNo
                    modelOverNo = model.getOverNo();
                }


                // read String.valueOf(model.overNo)
                javaLangStringValueOfModelOverNo = java.lang.String.valueOf(modelOverNo);



                // A null detail leaves the bowler null. That selects the 0x10 path below and
                // blanks the figures.
                if (modelDetail != null) {
                    // read model.detail.bowler
                    modelDetailBowler = modelDetail.getBowler();
                }

                // With no bowler the name stays null, and the name TextView is set to null text.
                if (modelDetailBowler != null) {
                    // read model.detail.bowler.nm
                    modelDetailBowlerNm = modelDetailBowler.getNm();
                }


                // read model.detail.bowler == null
                modelDetailBowlerIsNull = (modelDetailBowler) == (null);

        // Bits 0x8 and 0x10 are set only on the local copy, never on mDirtyFlags. Exactly one of
        // them is set in this pass, and it picks which figures branch runs.
        if((dirtyFlags & 0x5L) != 0) {
            if(modelDetailBowlerIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read "End of Over " + (String.valueOf(model.overNo))
                javaLangStringEndOfOver = "End of Over " + (javaLangStringValueOfModelOverNo);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

                // Figures are joined as overs-maidens-score-wickets. Overs "4", 1 maiden, 28 runs
                // and 2 wickets give "4-1-28-2".
                if (modelDetailBowler != null) {
                    // read model.detail.bowler.wickets
                    modelDetailBowlerWickets = modelDetailBowler.getWickets();
                    // read model.detail.bowler.overs
                    modelDetailBowlerOvers = modelDetailBowler.getOvers();
                    // read model.detail.bowler.maidenOvers
                    modelDetailBowlerMaidenOvers = modelDetailBowler.getMaidenOvers();
                    // read model.detail.bowler.score
                    modelDetailBowlerScore = modelDetailBowler.getScore();
                }


                // read (model.detail.bowler.overs) + ("-")
                bowlerOversDash = (modelDetailBowlerOvers) + ("-");
                // read ((model.detail.bowler.overs) + ("-")) + (model.detail.bowler.maidenOvers)
                bowlerOversMaidens = ((bowlerOversDash) + (modelDetailBowlerMaidenOvers));
                // read (((model.detail.bowler.overs) + ("-")) + (model.detail.bowler.maidenOvers)) + ("-")
                bowlerOversMaidensDash = ((bowlerOversMaidens) + ("-"));
                // read ((((model.detail.bowler.overs) + ("-")) + (model.detail.bowler.maidenOvers)) + ("-")) + (model.detail.bowler.score)
                bowlerOversMaidensScore = (bowlerOversMaidensDash) + (modelDetailBowlerScore);
                // read (((((model.detail.bowler.overs) + ("-")) + (model.detail.bowler.maidenOvers)) + ("-")) + (model.detail.bowler.score)) + ("-")
                bowlerOversMaidensScoreDash = ((bowlerOversMaidensScore) + ("-"));
                // read ((((((model.detail.bowler.overs) + ("-")) + (model.detail.bowler.maidenOvers)) + ("-")) + (model.detail.bowler.score)) + ("-")) + (model.detail.bowler.wickets)
                bowlerFigures = (bowlerOversMaidensScoreDash) + (modelDetailBowlerWickets);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // On the 0x10 path the figures block was skipped and bowlerFigures is still null. It
            // is replaced with an empty string, so the figures TextView shows no text.
            if(modelDetailBowlerIsNull) {

                    // read ""
                    bowlerFigures = "";
            }

            // The heading is "End of Over " followed by the over number. For example, over 7 gives
            // "End of Over 7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringEndOfOver);
            // The RecyclerView is handed the scores list with the literal layout type "score" and
            // two null arguments. A null model passes a null list.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.checkLayoutType(this.mboundView2, "score", modelScores, null, null);
            // Shows the bowler's nm value, or null text when no bowler exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDetailBowlerNm);
            // Written last, using either the computed figures or the empty string set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bowlerFigures);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): matchType
        flag 2 (0x4L): null
        flag 3 (0x8L): model.detail.bowler != null
        flag 4 (0x10L): model.detail.bowler == null
    flag mapping end*/
}
