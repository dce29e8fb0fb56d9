/*
 * Renders an OverComments entry into the single TextView that forms the whole latest-over list
 * item. setModel records dirty bit 0x1 and requests a rebind. On the next pass, executeBindings
 * copies and clears the dirty bits under the object lock. It then follows model.score.displayValue
 * with a null check at each step. It hands the view and the model to setLatestBallsBackground and
 * writes the display value as the text. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemCommentaryChildLatestOverBindingImpl extends ListItemCommentaryChildLatestOverBinding {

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

    public ListItemCommentaryChildLatestOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root itself, into index 0 of the bindings array. This
        // layout has no included layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCommentaryChildLatestOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Forces a first full bind, so the view is populated even if setModel is never called.
        // With a null model, the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, not the model bit. executeBindings tests the mask 0x5, so
                // this bit alone still triggers the complete update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setModel, means executeBindings has not
            // consumed that change yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not model or type, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 6: model
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.OverComments) variable);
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

    public void setModel(@Nullable com.taltanix.planetcricket.data.model.OverComments Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending 0x4 from invalidateAll
            // survives until executeBindings consumes both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property before scheduling the rebind.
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
            // Copy-and-clear under the lock means a setModel that arrives during the view updates
            // sets a fresh bit. That change then gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.OverComments model = mModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelScoreDisplayValue = null;
        com.taltanix.planetcricket.root.data.model.ScoresModel modelScore = null;

        // Mask 0x5 is the model bit (0x1) plus the invalidate-all bit (0x4). Either one recomputes
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.score
                    modelScore = model.getScore();
                }


                // A null model or a null score leaves the display value null, so the TextView text
                // is set to null.
                if (modelScore != null) {
                    // read model.score.displayValue
                    androidxDatabindingViewDataBindingSafeUnboxModelScoreDisplayValue = modelScore.getDisplayValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The model itself, possibly null, is passed along with the view.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setLatestBallsBackground(this.mboundView0, model);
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
