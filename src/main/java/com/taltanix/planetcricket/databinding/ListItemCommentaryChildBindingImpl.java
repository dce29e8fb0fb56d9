package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.data.model.OverComments;
import com.taltanix.planetcricket.root.data.model.ScoresModel;
import com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt;

/**
 * Binds one commentary ball: ball number, the score badge and the dot-ball marker (both driven by
 * the ball's ScoresModel) and the comment text. Dirty bits: 0x1 model, 0x2 type, 0x4 full rebind.
 */
public class ListItemCommentaryChildBindingImpl extends ListItemCommentaryChildBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ListItemCommentaryChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four tagged text views; nothing is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCommentaryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the model mask 0x5 includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the BR id of model and 14 of type. The adapter also offers the listener ids 1 and
        // 10, which this layout does not declare, so those return false.
        if (BR.model == variableId) {
            setModel((OverComments) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else {
            // Unknown ids are reported with false rather than thrown, so callers can offer ids
            // this layout lacks.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OverComments Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        // Nothing in the layout reads the type, so no dirty bit is set.
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverComments model = mModel;
        String modelOverBallNo = null;
        String modelComment = null;
        ScoresModel modelScore = null;

        // Mask 0x5 is model 0x1 plus full rebind 0x4. After invalidateAll, 0x4 & 0x5 = 0x4, so the
        // row binds. The type bit 0x2 is left out.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model all three values stay null. The text views are then emptied,
                // and the badge and dot are left as they were.
                if (model != null) {
                    // read model.overBallNo
                    modelOverBallNo = model.getOverBallNo();
                    // read model.comment
                    modelComment = model.getComment();
                    // read model.score
                    modelScore = model.getScore();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null ball number or comment shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView1, modelOverBallNo);
            // Both adapters take a non-null ScoresModel, so they run only once a ball is bound:
            // the badge shows the display value on a colour for its score type, and the dot is
            // shown instead for a ball with no run.
            if (modelScore != null) {
                CommonDataBindingUtilsKt.setCommentaryImage(this.mboundView2, modelScore);
                CommonDataBindingUtilsKt.setCommentaryDot(this.mboundView3, modelScore);
            }
            TextViewBindingAdapter.setText(this.mboundView4, modelComment);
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
