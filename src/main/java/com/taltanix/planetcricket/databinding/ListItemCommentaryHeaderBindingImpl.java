/*
 * Records which variables changed as bits in a mask, then on the next bind pass pushes the
 * header's over number, score and over comments into the row's views. Each setter stores its
 * value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the mask and updates only the views whose inputs are marked.
 * The title and score depend only on the header, while the nested list depends on every variable,
 * so any change rebuilds it. The constructor ends with invalidateAll so that the first pass fills
 * every view.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemCommentaryHeaderBindingImpl extends ListItemCommentaryHeaderBinding {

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

    /**
     * mapBindings fills a four-slot array: slot 0 is the root LinearLayout, 1 the over-name text,
     * 2 the total-score text and 3 the RecyclerView, matching the casts in the private
     * constructor.
     */
    public ListItemCommentaryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCommentaryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.itemRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOverName.setTag(null);
        this.tvTotalScores.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-refresh bit 0x10, which every mask in
                // executeBindings includes, so the next pass rebinds all views whatever was set
                // before.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the full-refresh bit
            // left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not declare. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((com.taltanix.planetcricket.data.model.OversOverviews) variable);
        }
        else if (BR.pool == variableId) {
            setPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.taltanix.planetcricket.interfaces.OnItemSelectedListener) variable);
        }
        else if (BR.match_type == variableId) {
            setMatchType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.taltanix.planetcricket.data.model.OversOverviews Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Header bit 0x1 drives the over title, the score text and the nested list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setPool(@Nullable androidx.recyclerview.widget.RecyclerView.RecycledViewPool Pool) {
        this.mPool = Pool;
        synchronized(this) {
            // Pool bit 0x2 is only in mask 0x1f, so it re-runs the list binding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pool);
        super.requestRebind();
    }
    public void setListener(@Nullable com.taltanix.planetcricket.interfaces.OnItemSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener bit 0x4, like the pool bit, only re-runs the list binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setMatchType(@Nullable String MatchType) {
        this.mMatchType = MatchType;
        synchronized(this) {
            // Match type bit 0x8 also affects only the nested list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.match_type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero local fields), so there
        // is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called during this pass sets a
            // fresh bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.OversOverviews header = mHeader;
        java.lang.String matchType = mMatchType;
        int headerOverNo = 0;
        java.lang.String overTitle = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool pool = mPool;
        com.taltanix.planetcricket.interfaces.OnItemSelectedListener listener = mListener;
        java.util.ArrayList headerDetailOverComments = null;
        com.taltanix.planetcricket.data.model.Detail headerDetail = null;

        // 0x1f covers all five bits, so the over comments are re-read on any change. With a null
        // header or a null detail, the list receives null.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (header != null) {
                    // read header.detail
                    headerDetail = header.getDetail();
                }


                if (headerDetail != null) {
                    // read header.detail.overComments
                    headerDetailOverComments = headerDetail.getOverComments();
                }
        }
        // 0x11 is the header bit plus the full-refresh bit. A null header leaves headerOverNo at
        // 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (header != null) {
                    // read header.overNo
                    headerOverNo = header.getOverNo();
                }
        }
            // For overNo 12 this gives "Over 12"; with a null header it gives "Over 0".
            if ((dirtyFlags & 0x11L) != 0) {


                    // read ("Over ") + (header.overNo)
                    overTitle = ("Over ") + (String.valueOf(headerOverNo));
            }
        if ((dirtyFlags & 0x1fL) != 0) {

            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.checkLayoutType(this.itemRecyclerView, matchType, headerDetailOverComments, pool, listener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverName, overTitle);
            // The whole header object is passed, even when it is null.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setCommentaryHeaderScore(this.tvTotalScores, header);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): pool
        flag 2 (0x4L): listener
        flag 3 (0x8L): matchType
        flag 4 (0x10L): null
    flag mapping end*/
}
