/*
 * Concrete commentary binding that finds the root and five id-tagged views once and passes them to
 * the base class. The layout has no variables or expressions, so the dirty-flag cycle only meets
 * the framework's contract. The constructor marks the binding dirty and requests a rebind,
 * hasPendingBindings reports that flag, and executeBindings just clears it.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.R;

/**
 * The layout has no variables and no binding expressions, so this only maps the views by id and
 * never updates them.
 */
public class FragmentMatchDetailCommentaryBindingImpl extends FragmentMatchDetailCommentaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; slots 1-5 feed the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_innings, 1);
        sViewsWithIds.put(R.id.rlSpinnerFilter, 2);
        sViewsWithIds.put(R.id.spinnerFilter, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rvOversCommentsData, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMatchDetailCommentaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 for the root plus the five ids in
        // sViewsWithIds. The count must be at least the highest slot, 5, plus one, or reading
        // bindings[5] goes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailCommentaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, not the argument order; for example,
        // slot 2 is the filter container and slot 1 the innings spinner.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (Spinner) bindings[3]
            , (Spinner) bindings[1]
            , (SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to find it, so the tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit; executeBindings only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
