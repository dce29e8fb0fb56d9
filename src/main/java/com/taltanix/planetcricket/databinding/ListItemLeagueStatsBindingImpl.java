/*
 * Binds a StatsPlayerModel to a list row whose LinearLayout root holds three text views. Two of
 * them show the model's statsVal and type, and the name goes to the tvPlayerName view through
 * shortenPlayerName. setModel and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then pushes values to
 * the views if either bit is set. Bit 0x1 means the model changed and 0x2 means a full refresh.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taltanix.planetcricket.BR;

public class ListItemLeagueStatsBindingImpl extends ListItemLeagueStatsBinding {

    /**
     * With no included layouts and no views found only by id, mapBindings locates all four views
     * through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemLeagueStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per bound view, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemLeagueStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the parent's tvPlayerName. Zero local fields means no observable is
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPlayerName.setTag(null);
        setRootTag(root);
        // The first bind is scheduled even if setModel is never called, so a null model shows
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so a pending model bit is replaced. Both bits fall
            // inside the 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.model returns false, telling the caller that no view here uses that
        // variable.
        boolean variableSet = true;
        // 6 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.StatsPlayerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.StatsPlayerModel Model) {
        // The field is stored before the dirty bit is set, so any rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setModel arriving mid-pass sets
            // a fresh bit that causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.taltanix.planetcricket.data.model.StatsPlayerModel model = mModel;
        java.lang.String modelType = null;
        java.lang.String modelStatsVal = null;

        // For a null model all three strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.name
            modelName = model != null ? model.getName() : null;
            // read model.type
            modelType = model != null ? model.getType() : null;
            // read model.statsVal
            modelStatsVal = model != null ? model.getStatsVal() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStatsVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelType);
            // The name is not set directly; shortenPlayerName decides what text tvPlayerName
            // finally shows.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.shortenPlayerName(this.tvPlayerName, modelName);
        }
    }
}
