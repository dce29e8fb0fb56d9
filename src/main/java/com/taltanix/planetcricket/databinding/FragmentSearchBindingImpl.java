/*
 * Concrete search binding that maps fourteen view slots from the inflated layout and accepts the
 * model, type and view model variables by id. The constructor hands the mapped views to the base
 * class in its parameter order, tags the root and marks the binding dirty. executeBindings then
 * only clears the flags. The three setters store values without touching the dirty flags, so
 * setting a variable triggers no rebind.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel;
import com.taltanix.planetcricket.io.viewmodel.AutoCompleteSearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, so
        // the 13 entries use slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.li_competitions, 2);
        sViewsWithIds.put(R.id.tv_competitions, 3);
        sViewsWithIds.put(R.id.view_competitions, 4);
        sViewsWithIds.put(R.id.li_teams, 5);
        sViewsWithIds.put(R.id.tv_teams, 6);
        sViewsWithIds.put(R.id.view_teams, 7);
        sViewsWithIds.put(R.id.li_players, 8);
        sViewsWithIds.put(R.id.tv_players, 9);
        sViewsWithIds.put(R.id.view_players, 10);
        sViewsWithIds.put(R.id.tv_heading, 11);
        sViewsWithIds.put(R.id.li_no_data_container, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; liNoDataContainer is slot
        // 12 but the third view argument, so adding a view means keeping its slot and its position
        // in step.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[10]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; executeBindings clears the whole word.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR ids; an unknown id changes nothing and returns false, and a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((AutoCompleteSearchResultModel) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AutoCompleteSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AutoCompleteSearchResultModel Model) {
        // Only stores the value; it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mModel = Model;
    }
    public void setViewModel(@Nullable AutoCompleteSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
        synchronized(this) {
            // Clears the pending state and binds nothing, since no expression here reads the
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
