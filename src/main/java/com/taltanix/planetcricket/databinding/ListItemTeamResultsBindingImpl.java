/*
 * Fills a match-result row from a MatchesModel: the month and year of startDt, the win status, and
 * the name and score of team indexes 0 and 1. setModel sets dirty bit 0x1 and invalidateAll sets
 * 0x4, each followed by a rebind request. executeBindings snapshots and clears the bits under a
 * lock, turns startDt into a string and hands the views and model to the adapter functions.
 * setType stores the type but marks nothing dirty, and executeBindings never reads it.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

public class ListItemTeamResultsBindingImpl extends ListItemTeamResultsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // li_time and lay carry no binding expressions, so they are mapped by id to slots 8 and 9
        // so that mapBindings still captures them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.li_time, 8);
        sViewsWithIds.put(R.id.lay, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView startMonth;
    @NonNull
    private final android.widget.TextView startYear;

    public ListItemTeamResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root at 0, the seven bound TextViews at 1 to 7, and the two
        // id-only layouts at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemTeamResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes lay, liTime, rootView, status, team A name, team A score, team B
        // name, team B score, which is why the slot indexes run 9, 8, 0, 7, 3, 5, 4, 6 and not in
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // startMonth and startYear are kept private because only executeBindings writes to them.
        this.startMonth = (android.widget.TextView) bindings[1];
        this.startMonth.setTag(null);
        this.startYear = (android.widget.TextView) bindings[2];
        this.startYear.setTag(null);
        // lay and liTime are found by id rather than by tag, so their tags are left alone.
        this.rootView.setTag(null);
        this.status.setTag(null);
        this.textViewTeamA.setTag(null);
        this.textViewTeamAScore.setTag(null);
        this.textViewTeamB.setTag(null);
        this.textViewTeamBScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it passes the 0x5 mask because 0x4 & 0x5 = 4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value that is not a MatchesModel throws ClassCastException at the cast.
            setModel((com.taltanix.planetcricket.data.model.MatchesModel) variable);
        }
        else if (BR.type == variableId) {
            // Accepted and returns true, but setType does not schedule a rebind.
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.MatchesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending invalidate bit, so a setModel that runs before the first bind
            // still lets both bits through.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // No dirty bit and no rebind request, so changing the type alone never changes the row.
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model don't trigger rebinds on
        // their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setModel racing in afterwards sets
            // a fresh bit instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default of 0 means a null model still produces the string "0" for the date adapters.
        long modelStartDt = 0;
        java.lang.String modelStartDtJavaLangString = null;
        com.taltanix.planetcricket.data.model.MatchesModel model = mModel;

        // 0x5 combines the model bit 0x1 and the invalidate bit 0x4; bit 0x2 is never set by this
        // class.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.startDt
                    modelStartDt = model.getStartDt();
                }


                // read String.valueOf(model.startDt)
                modelStartDtJavaLangString = java.lang.String.valueOf(modelStartDt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both date views get the same string, and only the pattern differs: "MMM" for the
            // month view and "yyyy" for the year view.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeFormatWithStartDate(this.startMonth, modelStartDtJavaLangString, "MMM");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeFormatWithStartDate(this.startYear, modelStartDtJavaLangString, "yyyy");
            // winStatus and the teamScore calls receive the model itself, which may be null.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.winStatus(this.status, model);
            // The third argument picks the team index, 0 or 1, and the last argument picks whether
            // the view shows the name or the score.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.teamScore(this.textViewTeamA, model, 0, "t_name");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.teamScore(this.textViewTeamAScore, model, 0, "t_score");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.teamScore(this.textViewTeamB, model, 1, "t_name");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.teamScore(this.textViewTeamBScore, model, 1, "t_score");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
