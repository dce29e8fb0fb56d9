/*
 * Fills the news detail views from a NewsModel whenever the model changes. The constructor maps
 * the layout into seven slots, keeps the four bound views and calls invalidateAll, which queues a
 * first pass. setModel stores the article, sets flag 0x1 and requests another pass.
 * executeBindings takes and clears the dirty flags under the lock, reads the image url, headline
 * and body from the model, and pushes them to the four views. mDirtyFlags is the state shared by
 * the setters and the pass, so each access to it is synchronized on the binding.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.NewsModel;

/**
 * Shows the article from the model: image (img_news), headline, "source | time"
 * (set_news_time_and_source) and the body paragraphs (string_list_text).
 */
public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are the root and the four bound views, and the two views known only by id
        // take slots 5 and 6, which is why mapBindings is asked for seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 5);
        sViewsWithIds.put(R.id.rv_related_articles, 6);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the SwipeRefreshLayout, passed on as swipeRefresh.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Queues the first pass before any model is set, so that pass runs with a null model and
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x2 alone falls inside the
                // 0x3 mask and makes executeBindings rebind all four views.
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
        // Only BR.model is accepted; for any other id the value is ignored and false tells the
        // caller this layout has no such variable.
        if (BR.model == variableId) {
            setModel((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the model is observed, so no change can dirty the binding from here; updates
        // come only through setModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setModel that arrives during the
            // pass sets a fresh flag and queues another pass, and its update is not lost.
            mDirtyFlags = 0;
        }
        NewsModel model = mModel;
        java.lang.String modelImageUrl = null;
        java.lang.String modelHeadline = null;
        java.util.ArrayList<java.lang.String> modelBodyText = null;

        // 0x3 covers both flags, so a new model and invalidateAll take the same path; for example,
        // flags 0x1 give 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.headline
                    modelHeadline = model.getHeadline();
                    // read model.bodyText
                    modelBodyText = model.getBodyText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.newsImg(this.mboundView1, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeadline);
            // Gets the whole model, null included, and not one property, so the adapter builds the
            // source and time line itself.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setNewsTimeAndSource(this.mboundView3, model);
            // string_list_text takes a non-null list, so the first pass, before the fragment sets
            // the model, leaves the body empty.
            if (modelBodyText != null) {
                com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.showStringListInTextView(this.mboundView4, modelBodyText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
