/*
 * Binds a Batsmen model to a list row made of a LinearLayout and two TextViews, showing the player
 * name through the shortenPlayerName adapter and the role as plain text. setModel and
 * invalidateAll record work as bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, then reads the model and pushes its
 * values into the views.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taltanix.planetcricket.BR;

public class ListItemTeamLineupBindingImpl extends ListItemTeamLineupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView role;

    public ListItemTeamLineupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated root, with the LinearLayout at 0,
        // name at 1 and role at 2; the private constructor reads the views at those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTeamLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the layout's binding markers
        // don't stay on the views as tags.
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.role = (android.widget.TextView) bindings[2];
        this.role.setTag(null);
        setRootTag(root);
        // Without this first invalidation, a row that never receives a model would never run
        // executeBindings, and its views would keep whatever text the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, so any pending model bit is dropped; this
                // is harmless because 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only BR.model is accepted, and any other id returns false; a value that is not a Batsmen
        // throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.Batsmen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.Batsmen Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit from invalidateAll, so both reasons for a rebind
            // survive until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, so field changes inside
        // the model never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setModel that arrives after
            // this point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRole = null;
        com.taltanix.planetcricket.data.model.Batsmen model = mModel;
        java.lang.String modelName = null;

        // The mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2; after only setModel,
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are passed to the view setters as
                // null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.role
                    modelRole = model.getRole();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.shortenPlayerName(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, modelRole);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
