/*
 * Shows one line of text in a search result row, chosen by the type variable. setModel and setType
 * each store the value, set a dirty bit under the lock, notify and request a rebind.
 * executeBindings then clears the bits and writes the TextView inside the root. When type equals
 * "teams" the text is model.name, otherwise model.stage.name, and only the field that branch needs
 * is read.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

public class ListItemSearchBindingImpl extends ListItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no view is looked up by id, and the two bound views are found through
        // mapBindings alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView that receives the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full refresh recomputes the text on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id; a value of the wrong class fails at the cast.
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, matching the local field count of 0 given
        // to the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a setter running during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel model = mModel;
        java.lang.String type = mType;
        java.lang.String modelStageName = null;
        com.taltanix.planetcricket.data.model.StageModel modelStage = null;
        // isTeamsType chooses the text to show: model.name when it is true, otherwise
        // model.stage.name.
        boolean isTeamsType = false;
        java.lang.String modelName = null;

        // Calling equals on the literal keeps a null type from throwing; null simply selects the
        // stage name.
        if ((dirtyFlags & 0x7L) != 0) {

                // read ("teams").equals(type)
                isTeamsType = ("teams").equals(type);
            if ((dirtyFlags & 0x7L) != 0) {
                if(isTeamsType) {
                    // The branch bits limit the next block to the field the chosen text needs. For
                    // example, when isTeamsType is true only 0x10 is added, so only model.name is
                    // read.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x18 holds the two branch bits; exactly one of them is added above whenever any of the
        // low three bits is set.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x10L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                }
                // Taken only on the non-teams branch; a null model or null stage leaves the name
                // null.
                if ((dirtyFlags & 0x8L) != 0) {
                    if (model != null) {
                        // read model.stage
                        modelStage = model.getStage();
                    }
                    // read model.stage.name
                    modelStageName = (modelStage) != null ? modelStage.getName() : null;
                }
        }
        // modelStageName is reused to hold the chosen text. For example, type "teams" with
        // model.name "India" yields "India", while type "players" shows model.stage.name instead.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (isTeamsType) ? (model.name) : (model.stage.name)
                modelStageName = ((isTeamsType) ? (modelName) : (modelStageName));
        }
        // Runs on any of the low three bits, so changing either variable rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelStageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type is not "teams"
        flag 4 (0x10L): type is "teams"
    flag mapping end*/
}
