/*
 * Concrete binding for the match-detail teams layout: it locates every view once, then copies data
 * from the lineup model into three views whenever the model changes. Setting the model sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. The runtime later calls
 * executeBindings on the UI thread, which snapshots and clears the bits under a lock and
 * recomputes values only when bit 0x1 or 0x4 is set. The first two lineups supply the home and
 * away team names, and an empty lineup list hides the playing-eleven container.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

/**
 * Built by the runtime when the teams layout is inflated or bound; callers usually hold it as the
 * abstract parent type.
 */
public class FragmentMatchDetailTeamsBindingImpl extends FragmentMatchDetailTeamsBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 4 to 36 hold views found only by id,
        // while slots 0 to 3 come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.views, 4);
        sViewsWithIds.put(R.id.field, 5);
        sViewsWithIds.put(R.id.team1Line1, 6);
        sViewsWithIds.put(R.id.team1Line2, 7);
        sViewsWithIds.put(R.id.team1Line3, 8);
        sViewsWithIds.put(R.id.team2Line1, 9);
        sViewsWithIds.put(R.id.team2Line2, 10);
        sViewsWithIds.put(R.id.team2Line3, 11);
        sViewsWithIds.put(R.id.team1WK, 12);
        sViewsWithIds.put(R.id.team1WKCaptain, 13);
        sViewsWithIds.put(R.id.team1WKName, 14);
        sViewsWithIds.put(R.id.team1Captain, 15);
        sViewsWithIds.put(R.id.team1CaptainPosition, 16);
        sViewsWithIds.put(R.id.team1CaptainName, 17);
        sViewsWithIds.put(R.id.team2Captain, 18);
        sViewsWithIds.put(R.id.team2CaptainPosition, 19);
        sViewsWithIds.put(R.id.team2CaptainName, 20);
        sViewsWithIds.put(R.id.team2WK, 21);
        sViewsWithIds.put(R.id.team2WKCaptain, 22);
        sViewsWithIds.put(R.id.team2WKName, 23);
        sViewsWithIds.put(R.id.playing, 24);
        sViewsWithIds.put(R.id.tvInfoHeading, 25);
        sViewsWithIds.put(R.id.playingHomeTeamTitle, 26);
        sViewsWithIds.put(R.id.playingAwayTeamTitle, 27);
        sViewsWithIds.put(R.id.playingTeamHome, 28);
        sViewsWithIds.put(R.id.playingTeamAway, 29);
        sViewsWithIds.put(R.id.squads, 30);
        sViewsWithIds.put(R.id.squadsHeader, 31);
        sViewsWithIds.put(R.id.squadsHomeTeamTitle, 32);
        sViewsWithIds.put(R.id.squadsAwayTeamTitle, 33);
        sViewsWithIds.put(R.id.squadsContainer, 34);
        sViewsWithIds.put(R.id.squadsTeamHome, 35);
        sViewsWithIds.put(R.id.squadsTeamAway, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 and mboundView2 have no id in the layout, so they are kept private here; they
     * receive the first and second team names.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * 37 is the total number of slots, 0 through 36; mapBindings walks the view tree once and
     * fills each slot from the tags and the id map above.
     */
    public FragmentMatchDetailTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Zero is passed as the local field count, so no observable field is registered for change
     * tracking.
     */
    private FragmentMatchDetailTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views, leaving
        // the tag free for other use.
        this.liPlayingXContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this object instead of building another.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views show data
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x4, which
                // executeBindings treats as a request to recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between any setter or invalidate call and the next executeBindings,
            // which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 6 = model, 15 = viewModel
        boolean variableSet = true;
        // An id that matches neither variable leaves variableSet false, so the runtime can tell
        // that the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.LineUpParentModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taltanix.planetcricket.io.viewmodel.MatchDetailsTeamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.LineUpParentModel Model) {
        // The field is written before the dirty bit is set; notifyPropertyChanged informs
        // observers of the binding itself, and several calls made before the next frame collapse
        // into one executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.taltanix.planetcricket.io.viewmodel.MatchDetailsTeamsViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter on another thread cannot
        // lose its mark; anything set after this point triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.LineUpParentModel model = mModel;
        java.lang.String modelLineupsItem0TeamNm = null;
        java.lang.String modelLineupsItem1TeamNm = null;
        java.util.ArrayList<com.taltanix.planetcricket.data.model.LineUpModel> modelLineups = null;
        int modelLineupsSizeInt0ViewGoneViewVisible = 0;
        int modelLineupsSize = 0;
        boolean modelLineupsSizeInt0 = false;
        com.taltanix.planetcricket.data.model.LineUpModel modelLineupsItem0 = null;
        com.taltanix.planetcricket.data.model.LineUpModel modelLineupsItem1 = null;
        com.taltanix.planetcricket.root.data.model.TeamsModel modelLineupsItem0Team = null;
        com.taltanix.planetcricket.root.data.model.TeamsModel modelLineupsItem1Team = null;

        // 0x5 combines the model bit 0x1 and the invalidate-all bit 0x4, so this block runs after
        // setModel or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.lineups
                    modelLineups = model.getLineups();
                }

                // getFromList returns null for an index outside the list, so a list with one
                // lineup gives item1 as null and the away name stays null instead of throwing.
                if(modelLineups != null) {
                    // read model.lineups.get(1)
                    modelLineupsItem1 = getFromList(modelLineups, 1);

                    // read model.lineups.size()
                    modelLineupsSize = modelLineups.size();
                    // read model.lineups.get(0)
                    modelLineupsItem0 = getFromList(modelLineups, 0);
                }


                if(modelLineupsItem1 != null) {
                    // read model.lineups.get(1).team
                    modelLineupsItem1Team = modelLineupsItem1.getTeam();
                }

                // A null model or a null lineup list leaves the size at 0, so both cases are
                // handled the same way as an empty list.
                modelLineupsSizeInt0 = (modelLineupsSize) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelLineupsSizeInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                if(modelLineupsItem0 != null) {
                    // read model.lineups.get(0).team
                    modelLineupsItem0Team = modelLineupsItem0.getTeam();
                }
                if(modelLineupsItem1Team != null) {
                    // read model.lineups.get(1).team.nm
                    modelLineupsItem1TeamNm = modelLineupsItem1Team.getNm();
                }

                // read model.lineups.size() == 0 ? View.GONE : View.VISIBLE
                modelLineupsSizeInt0ViewGoneViewVisible = ((modelLineupsSizeInt0) ? (View.GONE) : (View.VISIBLE));

                if(modelLineupsItem0Team != null) {
                    // read model.lineups.get(0).team.nm
                    modelLineupsItem0TeamNm = modelLineupsItem0Team.getNm();
                }
        }
        // batch finished
            if ((dirtyFlags & 0x5L) != 0) {
                // Example: two lineups with team names A and B give a size of 2, so the container
                // is VISIBLE, mboundView1 shows A and mboundView2 shows B; with no lineups the
                // container is GONE and both texts are set to null.
                this.liPlayingXContainer.setVisibility(modelLineupsSizeInt0ViewGoneViewVisible);
                // The adapter's setText compares the new value with the current text and skips the
                // update when nothing has changed, which avoids needless relayouts on repeated
                // rebinds.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLineupsItem0TeamNm);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLineupsItem1TeamNm);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): model.lineups.size() == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.lineups.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
