/*
 * Shows one ball of an over from a ScoresModel in a single TextView. The model here is the
 * ScoresModel itself, so the text comes from model.displayValue one level deep, and the background
 * comes from setBallsBackground. Control runs from setModel, which sets dirty bit 0x1 and calls
 * requestRebind, to executeBindings. That method reads and clears the bits under
 * synchronized(this) before touching the view.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemCommentaryChildOverballsBindingImpl extends ListItemCommentaryChildOverballsBinding {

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
    private final android.widget.TextView mboundView0;

    public ListItemCommentaryChildOverballsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, index 0, is the root TextView. There are no includes or extra id
        // views, hence the null static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCommentaryChildOverballsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the view is filled before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all marker. It is included in the 0x5 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a change from invalidateAll or setModel awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model and type ids are accepted. Any other id returns false.
        boolean variableSet = true;
        // 6: model
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.root.data.model.ScoresModel) variable);
        }
        // 14: type
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taltanix.planetcricket.root.data.model.ScoresModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any pending invalidate-all bit, so both are handled in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setType(@Nullable String Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setModel set a new bit for a later pass
            // instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.root.data.model.ScoresModel model = mModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelScoreDisplayValue = null;

        // Runs when the model changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the display value stays null and the text is cleared to null.
                if (model != null) {
                    // read model.displayValue
                    androidxDatabindingViewDataBindingSafeUnboxModelScoreDisplayValue = model.getDisplayValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The model is passed through as is, including null.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setBallsBackground(this.mboundView0, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelScoreDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
