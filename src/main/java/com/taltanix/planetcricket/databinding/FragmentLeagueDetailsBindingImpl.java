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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel;
import com.taltanix.planetcricket.data.model.StageModel;
import com.taltanix.planetcricket.io.viewmodel.LeagueDetailsViewModel;
import com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt;

/**
 * Binds the stage header: the stage name (slot 1), the season for the stage id through the
 * league_header adapter (tvSeasonName, slot 2), and the favourite label (slot 3), shown once a
 * model is set. The view model is only stored; nothing in the layout reads it.
 */
public class FragmentLeagueDetailsBindingImpl extends FragmentLeagueDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions come after the bound ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold views with expressions, found by their binding tags. These id-only
        // views take slots 4 to 6.
        sViewsWithIds.put(R.id.iv_favourite, 4);
        sViewsWithIds.put(R.id.tl_league_detail, 5);
        sViewsWithIds.put(R.id.vp_league_detail, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentLeagueDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three tagged views and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLeagueDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, so tvSeasonName comes from slot 2, between
        // the id slots.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TabLayout) bindings[5]
            , (TextView) bindings[2]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvSeasonName is the slot-2 tagged view, so its marker tag is cleared like the others.
        this.tvSeasonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks in executeBindings include it. 0x8 &
                // 0x9 and 0x8 & 0xb are both non-zero, so the first pass fills every bound view.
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
        // Returns false for any id the layout does not declare.
        boolean variableSet = true;
        // BR ids: 6 model, 12 stageID, 15 viewModel.
        if (BR.model == variableId) {
            setModel((LeagueDetailHeaderModel) variable);
        }
        else if (BR.stageID == variableId) {
            setStageID((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LeagueDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LeagueDetailHeaderModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 is in both masks (0x9 and 0xb), so a new model redoes the name, the label
            // and the season.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setStageID(@Nullable String stageID) {
        this.mStageID = stageID;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb. A new stage id redoes the season, not the name or the
            // label.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners added on this binding first, then schedules the pass.
        notifyPropertyChanged(BR.stageID);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LeagueDetailsViewModel viewModel) {
        // Stored without a dirty bit, since no view depends on it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A setter called during the pass sets
        // fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so one pass uses a single model and stage id even if a setter
        // runs meanwhile.
        LeagueDetailHeaderModel model = mModel;
        String stageID = mStageID;
        StageModel modelStage = null;
        String modelStageName = null;
        boolean modelJavaLangObjectNull = false;
        int modelJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // A null model gives a null stage, a null name and GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.stage
                    modelStage = model.getStage();
                }
                // read model != null
                modelJavaLangObjectNull = (model) != (null);
                // A model without a stage leaves the name null, and a null name empties the text
                // view.
                if (modelStage != null) {
                    // read model.stage.name
                    modelStageName = modelStage.getName();
                }
                // read model != null ? View.VISIBLE : View.GONE
                modelJavaLangObjectNullViewVISIBLEViewGONE = ((modelJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelStageName);
            // The label belongs to the star, which the fragment shows when it sets the model.
            this.mboundView3.setVisibility(modelJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // app:league_header="@{model}" app:stageID="@{stageID}": the season of the stage with
            // that id, or of the first season when none matches. A null model leaves the text.
            CommonDataBindingUtilsKt.getCurrentSeasonYear(this.tvSeasonName, model, stageID);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): stageID
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
