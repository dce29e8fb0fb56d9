/*
 * Concrete binding for the favourite-league row. It puts the model's nameWithSeason into
 * tvStageName and, only on a full refresh, calls setFavouriteStageIcon on ivFavourite with true.
 * Dirty bit 0x1 comes from setModel and 0x2 from invalidateAll. executeBindings takes and clears
 * them under lock, then applies the text for either bit and the icon only for 0x2. A setModel call
 * by itself therefore never touches the icon.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

public class ListItemLeaguesFavouritesBindingImpl extends ListItemLeaguesFavouritesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_arrow has no binding expression, so mapBindings finds it by id instead of by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 must match the bindings[3] cast passed as ivArrow below. Otherwise the wrong
        // view, or null, ends up in that field.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemLeaguesFavouritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemLeaguesFavouritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 3 to ivArrow, 2 to ivFavourite and 1 to tvStageName, in the parent
        // constructor's parameter order. Slot 0 is the root.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // ivArrow's tag is left alone because it was found by id, not by a binding tag.
        this.ivFavourite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // 6 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.StageSeasonsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.StageSeasonsModel Model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameWithSeason = null;
        com.taltanix.planetcricket.data.model.StageSeasonsModel model = mModel;

        // A null model leaves the text null, which clears the stage name.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.nameWithSeason
            modelNameWithSeason = model != null ? model.getNameWithSeason() : null;
        }
        // After the constructor the flags are 0x2, so the icon and the text are both set. After a
        // later setModel the flags are 0x1, 0x1 & 0x2 is 0, and only the text updates.
        if ((dirtyFlags & 0x2L) != 0) {

            // The icon is always set with true, whatever the model holds.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setFavouriteStageIcon(this.ivFavourite, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both bits, so the stage name follows every model change and every full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStageName, modelNameWithSeason);
        }
    }
}
