/*
 * Maps the four tagged views of a headline row into fields once, then fills them from the
 * NewsModel whenever a rebind runs. Setters record what changed as bits in mDirtyFlags and ask for
 * a rebind; executeBindings takes and clears those bits under the lock and updates the views if
 * the model bit or the full-refresh bit was set. Only setModel marks work, while setType changes
 * nothing on screen.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltanix.planetcricket.BR;

/**
 * Binds the row's image (img_news), headline and "source | time" line (set_news_time_and_source)
 * from the NewsModel.
 */
public class ListItemNewsHeadlinesBindingImpl extends ListItemNewsHeadlinesBinding  {

    /**
     * Null because the row includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found by its binding tag rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemNewsHeadlinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the image, the headline and the source line, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNewsHeadlinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once it is mapped; the root instead gets its tag from
        // setRootTag below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x2 alone is enough, since the mask 0x3 in
                // executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from setModel until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 sets the model and id 14 the type; the listener ids the adapter also sends return
        // false.
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.NewsModel) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.NewsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before the rebind request so the pending pass sees it; repeated calls
            // before that pass fold into the same bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        // Stored only: no view depends on the type, so no dirty bit and no rebind.
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that races this pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three views come from the same model.
        com.taltanix.planetcricket.data.model.NewsModel model = mModel;
        java.lang.String modelImageUrl = null;
        java.lang.String modelHeadline = null;

        // 0x3 covers the model bit 0x1 and the full-refresh bit 0x2: after setModel the flags are
        // 0x1, after invalidateAll 0x2, and both pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the image url and headline stay null and are passed on as
                // such.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.headline
                    modelHeadline = model.getHeadline();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.newsImg(this.mboundView1, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeadline);
            // Gets the whole model, null included, since the source-and-time line draws on more
            // than one property.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setNewsTimeAndSource(this.mboundView3, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
