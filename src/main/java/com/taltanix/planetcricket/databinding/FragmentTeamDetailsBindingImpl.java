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
import com.taltanix.planetcricket.data.model.TeamHeaderModel;
import com.taltanix.planetcricket.io.viewmodel.TeamDetailsViewModel;
import com.taltanix.planetcricket.root.data.model.TeamsModel;
import com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt;

/**
 * Binds the team header: the team name (slot 1) and the current season through the team_header
 * adapter (tvSeasonName, slot 2). The logo is loaded by the fragment; the view model is only
 * stored.
 */
public class FragmentTeamDetailsBindingImpl extends FragmentTeamDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions come after the bound ones.
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 3-5, after root 0, name 1 and season 2.
        sViewsWithIds.put(R.id.iv_team_logo, 3);
        sViewsWithIds.put(R.id.tl_team_detail, 4);
        sViewsWithIds.put(R.id.vp_league_detail, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, two bound texts, then logo, tabs and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeamDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TabLayout) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvSeasonName was found through a tag like the other bound views, so that tag is cleared
        // too.
        this.tvSeasonName.setTag(null);
        setRootTag(root);
        // Binds once on the next frame even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR ids: 6 model, 15 viewModel.
        if (BR.model == variableId) {
            setModel((TeamHeaderModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TeamDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TeamHeaderModel model) {
        // The field is written before the dirty bit, so the pass the bit triggers reads the new
        // model.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on this binding. It does not rebind.
        notifyPropertyChanged(BR.model);
        // Rebinding is deferred to the next frame, so several setters in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TeamDetailsViewModel viewModel) {
        // Stored without a dirty bit, since no view depends on it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamHeaderModel model = mModel;
        TeamsModel modelTeam = null;
        String modelTeamNm = null;

        // 0x5 is model (0x1) or full rebind (0x4). After invalidateAll the flags are 0x4, 0x4 &
        // 0x5 = 0x4, so the header is rebound. setViewModel sets no bit, so it never passes this
        // test.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model or a null team leaves modelTeamNm null, and the name view gets
                // null.
                if (model != null) {
                    // read model.team
                    modelTeam = model.getTeam();
                }
                if (modelTeam != null) {
                    // read model.team.nm
                    modelTeamNm = modelTeam.getNm();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelTeamNm);
            // app:team_header="@{model}": the name with season of the team's current stage. A
            // null model leaves the text as it is.
            CommonDataBindingUtilsKt.getCurrentSeasonName(this.tvSeasonName, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
