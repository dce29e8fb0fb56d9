/*
 * Maps the three views of dialog_select_season into slots and keeps the heading text in step with
 * the title variable. Callers set the title through setTitle or setVariable, which record a dirty
 * bit and request a rebind. executeBindings later reads and clears the bits under the lock, and
 * writes the title into the heading only when a relevant bit is set. The recycler view gets no
 * bound value here.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

/**
 * Shows the title variable in the heading text view (slot 1); the season list (slot 2) is filled
 * by the dialog.
 */
public class DialogSelectSeasonBindingImpl extends DialogSelectSeasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; slot 0 (root) and slot 1 (heading) are found by their
        // binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.rv_seasons_list, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 marks a title change and 0x2 a full invalidation; invalidateAll in the constructor
     * replaces this -1 start value.
     */
    private long mDirtyFlags = -1L;

    public DialogSelectSeasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, heading at 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectSeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass, so the heading is written even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which executeBindings treats the same as a
                // title change.
                mDirtyFlags = 0x2L;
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
        // 13 is the BR id for title.
        if (BR.title == variableId) {
            // A non-String value throws ClassCastException here; any other id returns false,
            // telling the caller the variable does not belong to this layout.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the title property, then schedules executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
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
            // The flags are copied and cleared inside the lock, so a setTitle arriving during the
            // write below sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: after construction the flags are 0x2, and after a setTitle they may be 0x3;
        // either value masked with 0x3 is non-zero, so the text is written. With flags at 0 the
        // view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title clears the heading.
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
