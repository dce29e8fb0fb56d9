/*
 * Shows a batsman as a LinearLayout row holding a name TextView and a score TextView. setModel
 * flags bit 0x1 and requests a rebind. executeBindings then reads name, balls and score from the
 * Batsmen model. It sends the name through shortenPlayerName into the first TextView and writes a
 * score text into the second. The dirty bits in mDirtyFlags are read and reset only under
 * synchronized(this).
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemCommentaryChildPlayersBindingImpl extends ListItemCommentaryChildPlayersBinding {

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
    private final android.widget.TextView mboundView2;

    public ListItemCommentaryChildPlayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and its two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCommentaryChildPlayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Triggers a full first bind, so both TextViews are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4, which the 0x5 mask in executeBindings also
                // accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a model change or an invalidation has not yet been written to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unrecognised variable ids are rejected with false.
        boolean variableSet = true;
        // 6: model
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.Batsmen) variable);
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

    public void setModel(@Nullable com.taltanix.planetcricket.data.model.Batsmen Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing preserves a pending 0x4, so one pass covers both the invalidation and the new
            // model.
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
            dirtyFlags = mDirtyFlags;
            // The local copy is taken and the field zeroed atomically. A setModel arriving
            // mid-pass then sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.Batsmen model = mModel;
        java.lang.String modelName = null;
        // Score and balls default to 0. A null model therefore produces the score text "0 (0)" and
        // a null name, without any null dereference.
        int modelScore = 0;
        int modelBalls = 0;
        java.lang.String scoreAndOpen = null;
        java.lang.String scoreAndBalls = null;
        java.lang.String scoreText = null;

        // Mask 0x5 covers the model bit and the invalidate-all bit, and either one rebuilds both
        // strings.
        if ((dirtyFlags & 0x5L) != 0) {



                // Only a non-null model is read. Otherwise the defaults above stay in place.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.balls
                    modelBalls = model.getBalls();
                    // read model.score
                    modelScore = model.getScore();
                }


                // read (model.score) + (" (")
                scoreAndOpen = (modelScore) + (" (");
                // read ((model.score) + (" (")) + (model.balls)
                scoreAndBalls = ((scoreAndOpen) + (modelBalls));
                // read (((model.score) + (" (")) + (model.balls)) + (")")
                scoreText = ((scoreAndBalls) + (")"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The name, possibly null, goes through shortenPlayerName, which sets the first
            // TextView.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.shortenPlayerName(this.mboundView1, modelName);
            // scoreText is score + " (" + balls + ")". For example, score 45 and balls 30 give "45
            // (30)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreText);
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
