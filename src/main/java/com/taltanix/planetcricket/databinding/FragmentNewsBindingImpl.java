/*
 * Binds three NewsModel variables to nine card views that carry no ids, and leaves the seven id'd
 * views to the base class untouched. Each setter stores its model, ORs in that model's dirty bit,
 * notifies observers and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock. It refreshes only the cards whose own bit, or the full-rebind bit 0x8, is set. For
 * each such card it reads the image url and headline and passes them, along with the model itself,
 * to newsImg, TextViewBindingAdapter.setText and setNewsTimeAndSource.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.NewsModel;

/**
 * Each of the three cards shows its model's image, headline and "source | time" line. Slots 1-9
 * are those card views (three per model), 10-16 the id'd views.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout is mapped, unlike the banner-carrying bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.no_internet, 11);
        sViewsWithIds.put(R.id.ll_main, 12);
        sViewsWithIds.put(R.id.trending_news, 13);
        sViewsWithIds.put(R.id.latest_news_1, 14);
        sViewsWithIds.put(R.id.latest_news_2, 15);
        sViewsWithIds.put(R.id.rv_headlines, 16);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the nine card views at 1 to 9, and the seven id'd views at 10
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the SwipeRefreshLayout itself, passed on as refresh.
        super(bindingComponent, root, 0
            , (CardView) bindings[14]
            , (CardView) bindings[15]
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[11]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[16]
            , (CardView) bindings[13]
            );
        // Slots 1-3 belong to model1, 4-6 to model2 and 7-9 to model3, in the order image,
        // headline, time-and-source, as used in executeBindings. Their tags only served mapping
        // and are cleared here.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // refresh is the root, so its plain tag is cleared too before setRootTag stores this
        // binding on it.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no model but appears in every mask (0x9, 0xa, 0xc), so one
                // invalidateAll refreshes all three cards.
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
        // Returns false for unknown ids; a null value passes the cast and later empties that
        // card's data.
        boolean variableSet = true;
        // 7, 8 and 9 are the BR ids of model1, model2 and model3.
        if (BR.model1 == variableId) {
            setModel1((NewsModel) variable);
        }
        else if (BR.model2 == variableId) {
            setModel2((NewsModel) variable);
        }
        else if (BR.model3 == variableId) {
            setModel3((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel1(@Nullable NewsModel Model1) {
        this.mModel1 = Model1;
        synchronized(this) {
            // ORing keeps other pending bits. For example, setModel1 then setModel3 before a frame
            // leaves 0x5, and one pass refreshes cards 1 and 3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that model1 changed; this is separate from updating the
        // views.
        notifyPropertyChanged(BR.model1);
        // Only schedules executeBindings; every bit set before it runs is handled in that single
        // pass.
        super.requestRebind();
    }
    @Override
    public void setModel2(@Nullable NewsModel Model2) {
        this.mModel2 = Model2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model2);
        super.requestRebind();
    }
    @Override
    public void setModel3(@Nullable NewsModel Model3) {
        this.mModel3 = Model3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change of a model's own contents triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter that runs after this point sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once, so a card's three views come from the same object even if a
        // setter replaces the field mid-pass.
        NewsModel model1 = mModel1;
        NewsModel model2 = mModel2;
        NewsModel model3 = mModel3;
        // These stay null for a null model, so that card's views receive null url and headline.
        java.lang.String model1ImageUrl = null;
        java.lang.String model1Headline = null;
        java.lang.String model2ImageUrl = null;
        java.lang.String model2Headline = null;
        java.lang.String model3ImageUrl = null;
        java.lang.String model3Headline = null;

        // 0x9 is model1's bit plus the full-rebind bit. For example, dirtyFlags 0x2 gives 0x2 &
        // 0x9 = 0, so card 1 is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null model skips the getters, leaving both strings null.
                if (model1 != null) {
                    // read model1.imageUrl
                    model1ImageUrl = model1.getImageUrl();
                    // read model1.headline
                    model1Headline = model1.getHeadline();
                }
        }
        // 0xa is model2's bit plus full rebind. With dirtyFlags 0x2, 0x2 & 0xa = 0x2, so only card
        // 2 is read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (model2 != null) {
                    // read model2.imageUrl
                    model2ImageUrl = model2.getImageUrl();
                    // read model2.headline
                    model2Headline = model2.getHeadline();
                }
        }
        // 0xc is model3's bit plus full rebind. The first pass, with all bits set, enters all
        // three blocks.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model3 != null) {
                    // read model3.imageUrl
                    model3ImageUrl = model3.getImageUrl();
                    // read model3.headline
                    model3Headline = model3.getHeadline();
                }
        }
        // Batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // img_news skips a null url, and set_news_time_and_source a null model, so the first
            // pass before any data leaves the trending card empty.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.newsImg(this.mboundView1, model1ImageUrl);
            // setText receives the headline, or null when model1 is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model1Headline);
            // Gets the whole model rather than one field, so the adapter builds the line from
            // several properties.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setNewsTimeAndSource(this.mboundView3, model1);
        }
        // Same three adapters for card 2, writing slots 4-6.
        if ((dirtyFlags & 0xaL) != 0) {
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.newsImg(this.mboundView4, model2ImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, model2Headline);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setNewsTimeAndSource(this.mboundView6, model2);
        }
        // Same three adapters for card 3, writing slots 7-9.
        if ((dirtyFlags & 0xcL) != 0) {
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.newsImg(this.mboundView7, model3ImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, model3Headline);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setNewsTimeAndSource(this.mboundView9, model3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model1
        flag 1 (0x2L): model2
        flag 2 (0x4L): model3
        flag 3 (0x8L): null
    flag mapping end*/
}
