/*
 * Turns an inflated root into a binding: mapBindings fills a four-slot array, and the private
 * constructor casts those slots and passes them to the base class. After that the binding only
 * cycles a dirty flag. invalidateAll sets the flag and schedules a rebind, hasPendingBindings
 * reports the flag, and executeBindings clears it without touching any view. A view model can
 * arrive through setVariable or setViewModel, but nothing here reads it.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.io.viewmodel.MatchesWeeklyViewModel;

/**
 * The layout has no binding expressions, so this only maps views (and binds the banner
 * include) and never updates them.
 */
public class FragmentMatchesWeeklyBindingImpl extends FragmentMatchesWeeklyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root (found by its layout tag); the others are found by id, the banner
        // include by the id on its <include> tag.
        sViewsWithIds.put(R.id.tlMatches, 1);
        sViewsWithIds.put(R.id.vpMatches, 2);
        sViewsWithIds.put(R.id.compBanner, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMatchesWeeklyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesWeeklyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , CompBannerBinding.bind((View) bindings[3])
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag used to find the root during mapping; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; hasPendingBindings stays true until
                // executeBindings runs.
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
        // Any other id returns false, telling the caller this layout has no such variable; a
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MatchesWeeklyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchesWeeklyViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // reads the view model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
