/*
 * Records changed variables as bits and applies them in executeBindings. The header's start date
 * goes into the league-name text, and the header's match list, the match type and the pool
 * configure the nested RecyclerView. The header, pool and match-type setters set their bit, notify
 * observers and request a rebind. The constructor maps seven views, clears the tags on the bound
 * ones and calls invalidateAll, so the first pass binds everything.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

public class ListItemLeagueMatchesHeaderBindingImpl extends ListItemLeagueMatchesHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views referenced only by id take slots 3 to 6 of the binding array. The root and the two
        // views with bound values take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.lay_img, 4);
        sViewsWithIds.put(R.id.img_flag, 5);
        sViewsWithIds.put(R.id.arrow_icon, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLeagueMatchesHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the league-name text and the RecyclerView, plus the four id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemLeagueMatchesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the mapping tags on the two bound views and on the root container.
        this.itemRecyclerView.setTag(null);
        this.leagueName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-refresh bit 0x10, which both masks in executeBindings include,
            // so the next pass rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit left by the constructor, means a bind
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // lacks. A wrong value type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((com.taltanix.planetcricket.data.model.MatchesHeaderModel) variable);
        } else if (BR.pool == variableId) {
            setPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        } else if (BR.listener == variableId) {
            setListener((com.taltanix.planetcricket.interfaces.OnItemSelectedListener) variable);
        } else if (BR.match_type == variableId) {
            setMatchType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable com.taltanix.planetcricket.data.model.MatchesHeaderModel Header) {
        this.mHeader = Header;
        synchronized (this) {
            // Header bit 0x1 is in both masks, so it refreshes the start-date text and the match
            // list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    public void setPool(@Nullable androidx.recyclerview.widget.RecyclerView.RecycledViewPool Pool) {
        this.mPool = Pool;
        synchronized (this) {
            // Pool bit 0x2 is only in mask 0x1b, so it re-runs the list binding and leaves the
            // league-name text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pool);
        super.requestRebind();
    }

    public void setListener(@Nullable com.taltanix.planetcricket.interfaces.OnItemSelectedListener Listener) {
        this.mListener = Listener;
    }

    public void setMatchType(@Nullable String MatchType) {
        this.mMatchType = MatchType;
        synchronized (this) {
            // Match type bit 0x8, like the pool bit, only affects the list binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.match_type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the mask under the lock keeps a setter called during this pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltanix.planetcricket.data.model.MatchesHeaderModel header = mHeader;
        java.lang.String headerStartDate = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool pool = mPool;
        java.lang.String matchType = mMatchType;
        java.util.ArrayList headerMatches = null;

        // 0x1b is 0x1 + 0x2 + 0x8 + 0x10 (header, pool, match type and full refresh). Bit 0x4 is
        // not in it, so that bit alone skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The start date is read only for a header change or a full refresh, even though the
            // outer block also runs for pool or match-type changes.
            if ((dirtyFlags & 0x11L) != 0) {

                if (header != null) {
                    // read header.startDate
                    headerStartDate = header.getStartDate();
                }
            }

            // With a null header, headerMatches stays null and that null list reaches
            // checkLayoutType.
            if (header != null) {
                // read header.matches
                headerMatches = header.getMatches();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.checkLayoutType(this.itemRecyclerView, matchType, headerMatches, pool, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // headerStartDate is null when the header is null or has no start date, and it is
            // passed to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, headerStartDate);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): pool
        flag 2 (0x4L): listener
        flag 3 (0x8L): matchType
        flag 4 (0x10L): null
    flag mapping end*/
}
