/*
 * Binds a header model to a stage row: an image view gets the country logo through countryLogo,
 * and a text view gets the stage name. setModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, and if the model bit or the
 * full-refresh bit (0x2) is set, it updates both views together. The views known only by id are
 * resolved once in the constructor and handed to the base class.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

public class ListItemSelectStageBindingImpl extends ListItemSelectStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the views that
        // have expressions and are found by tag; slots 3 to 6 hold the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.lay_img, 4);
        sViewsWithIds.put(R.id.img_flag, 5);
        sViewsWithIds.put(R.id.arrow_icon, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSelectStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view resolved from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemSelectStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This slot order must match the puts above: 6 is arrowIcon, 5 is imgFlag, 4 is layImg and
        // 3 is rootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            setModel((com.taltanix.planetcricket.data.model.MatchesHeaderModel) variable);
        } else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.MatchesHeaderModel Model) {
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
        com.taltanix.planetcricket.data.model.MatchesHeaderModel model = mModel;
        java.lang.String stageName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.stageName
                stageName = model.getStageName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // This is called even when the model is null, in which case countryLogo receives null
            // and the stage text is set to null.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.countryLogo(this.mboundView1, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
