/*
 * Fills one standings row from a ranks model: team name, matches, won, draw, lost, net run rate,
 * points and rank number, each in its own TextView. setModel sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, reads every field when the model bit or the
 * full-refresh bit (0x2) is set, turns the integer counts into strings and picks the run-rate
 * text. Each view then gets its text and a colour from changeMatchStatueTextColor, keyed on the
 * rank text and "standings", so the colour of the whole row follows the rank.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemStandingsBindingImpl extends ListItemStandingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id map, so all nine views are found by their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ListItemStandingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root is at 0, the rank view at 1 and the other cells at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the rank TextView, exposed publicly as txtNumber.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtNumber.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with only the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.RanksModel) variable);
        } else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.RanksModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps a change made during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.RanksModel model = mModel;
        int modelMatches = 0;
        int modelRank = 0;
        java.lang.String rankText = null;
        int modelWon = 0;
        java.lang.String matchesText = null;
        java.lang.String drawText = null;
        java.lang.String wonText = null;
        com.taltanix.planetcricket.root.data.model.TeamsModel modelTeam = null;
        int modelDraw = 0;
        java.lang.String nrr = null;
        int modelLost = 0;
        java.lang.String teamName = null;
        java.lang.String lostText = null;
        java.lang.String modelPoints = null;
        boolean nrrIsEmpty = false;
        java.lang.String nrrText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the ints stay 0 and the string fields stay null. For example, a
            // null model shows "0" for rank, matches, won, draw and lost, and null for the team
            // name and points.
            if (model != null) {
                // read model.matches
                modelMatches = model.getMatches();
                // read model.rank
                modelRank = model.getRank();
                // read model.won
                modelWon = model.getWon();
                // read model.team
                modelTeam = model.getTeam();
                // read model.draw
                modelDraw = model.getDraw();
                // read model.nrr
                nrr = model.getNrr();
                // read model.lost
                modelLost = model.getLost();
                // read model.points
                modelPoints = model.getPoints();
            }


            // read (model.rank)
            rankText = java.lang.String.valueOf(modelRank);
            // read (model.matches)
            matchesText = java.lang.String.valueOf(modelMatches);
            // read (model.draw)
            drawText = java.lang.String.valueOf(modelDraw);
            // read (model.won)
            wonText = java.lang.String.valueOf(modelWon);
            // read (model.lost)
            lostText = java.lang.String.valueOf(modelLost);
            // read (model.team)
            teamName = (modelTeam != null) ? modelTeam.getNm() : null;

            // A null nrr leaves nrrIsEmpty false, so the raw value (null) is shown; only an empty
            // string becomes "0".
            if(nrr != null) {
                // read (model.nrr.isEmpty())
                nrrIsEmpty = nrr.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 selects "0" and 0x4 selects the raw value, and exactly one is set in any
                // pass that reaches here. For example, nrr "" sets 0x8 and shows "0", while nrr
                // "0.45" sets 0x4 and shows "0.45".
                if(nrrIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // When neither the model bit nor the refresh bit was set, both branches are skipped and
        // nrrText stays null, but no view is updated in that case either.
        if ((dirtyFlags & 0x8L) != 0) {

            nrrText = ("0");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            nrrText = (nrr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each cell gets its text and then the rank-based colour, so each pair must stay
            // together and in this order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, teamName);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView2, rankText, "standings");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matchesText);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView3, rankText, "standings");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wonText);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView4, rankText, "standings");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, drawText);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView5, rankText, "standings");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lostText);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView6, rankText, "standings");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nrrText);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView7, rankText, "standings");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelPoints);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.mboundView8, rankText, "standings");
            // The rank cell shows the rank as a string, which is "0" when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, rankText);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMatchStatueTextColor(this.txtNumber, rankText, "standings");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.nrr.isEmpty() ? "0" : model.nrr == false
        flag 3 (0x8L): model.nrr.isEmpty() ? "0" : model.nrr == true
    flag mapping end*/
}
