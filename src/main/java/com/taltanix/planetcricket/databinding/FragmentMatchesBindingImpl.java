/*
 * Concrete binding for the matches list layout with no binding expressions. The constructor maps
 * the root and four views by id, and executeBindings only clears the dirty bits. Setting the view
 * model stores it for getViewModel but schedules nothing, because no view reads it.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.io.viewmodel.MatchesFragmentViewModel;

public class FragmentMatchesBindingImpl extends FragmentMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps swipe_refresh, recyclerView, noInternet and noMatches to slots 1 to 4; slot 0 is the
     * root RelativeLayout, giving the 5 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noInternet, 3);
        sViewsWithIds.put(R.id.noMatches, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts as -1 until the constructor's invalidateAll sets 0x2, the only bit this class uses,
     * and it marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.viewModel returns false so the caller knows the variable was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((MatchesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchesFragmentViewModel viewModel) {
        // Stores only: no dirty bit and no rebind, since executeBindings writes nothing from the
        // view model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
