/*
 * Keeps one TextView, the layout's root, in step with a season model and a type string. Each
 * setter stores its value, sets a bit in mDirtyFlags (0x1 for model, 0x2 for type) and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * view properties whose inputs changed. invalidateAll sets 0x4, which every mask in
 * executeBindings includes, so the first pass after construction applies everything.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemSelectSeasonNameBindingImpl extends ListItemSelectSeasonNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ListItemSelectSeasonNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a one-slot array because the root TextView is the only view this layout binds
        // and no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemSelectSeasonNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that the mapping step used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with only the full-refresh bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a setter whose change has not yet
            // reached the view.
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
            setModel((com.taltanix.planetcricket.data.model.StageSeasonsModel) variable);
        } else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        } else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.StageSeasonsModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.StageSeasonsModel model = mModel;
        boolean modelIsSelected = false;
        java.lang.String type = mType;
        boolean typeTEAMSLIST = false;
        java.lang.String seasonNameSeason = null;
        java.lang.String modelSeason = null;

        // Mask 0x5 means the model changed or a full refresh was requested; a change to type alone
        // leaves the selected state untouched.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.isSelected()
                modelIsSelected = model.isSelected();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if (type != null) {
                // read type == "TEAMS_LIST"
                typeTEAMSLIST = type.equals("TEAMS_LIST");
            }
            // Records the chosen text branch as bit 0x10 (match) or 0x8 (no match), so only the
            // getter that branch needs is called below. For example, type "TEAMS_LIST" sets 0x10
            // and reads nameWithSeason, while a null type sets 0x8 and reads season.
            if ((dirtyFlags & 0x7L) != 0) {
                if (typeTEAMSLIST) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x10L) != 0) {

                    // With a null model both texts stay null, so the TextView's text is set to
                    // null.
                    if (model != null) {
                        // read model.nameWithSeason
                        seasonNameSeason = model.getNameWithSeason();
                    }
            }
            if ((dirtyFlags & 0x8L) != 0) {

                    if (model != null) {
                        // read model.season
                        modelSeason = model.getSeason();
                    }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only when the model changed or on a full refresh; with a null model the flag
            // passed is false.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setSelectedText(this.mboundView0, modelIsSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text depends on both model and type (mask 0x7), e.g. type set to the matching
            // text gives nameWithSeason, otherwise season.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, typeTEAMSLIST ? seasonNameSeason : modelSeason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type == "TEAMS_LIST" ? model.nameWithSeason : model.season == false
        flag 4 (0x10L): type == "TEAMS_LIST" ? model.nameWithSeason : model.season == true
    flag mapping end*/
}
