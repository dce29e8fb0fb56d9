/*
 * Pushes the three header variables into the views of a result header row. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, fires notifyPropertyChanged and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views they
 * reach. leagueName gets header.stageName, and itemRecyclerView is handed to checkLayoutType with
 * the match type, header.matches and the pool.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;

public class ListItemResultHeaderBindingImpl extends ListItemResultHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 3 to 5 in the array that
        // mapBindings fills, and the constructor reads them at those indices.
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.lay_img, 4);
        sViewsWithIds.put(R.id.img_flag, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemResultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 is leagueName and 2 is itemRecyclerView, the
        // views that carry bound expressions; the three id-only views follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.itemRecyclerView.setTag(null);
        this.leagueName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first binding pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x8, which both
                // masks in executeBindings (0xf and 0xa) include.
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
        // Unknown ids return false so the caller can tell the variable is not in this layout; a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.pool == variableId) {
            setPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        }
        else if (BR.header == variableId) {
            setHeader((com.taltanix.planetcricket.data.model.MatchesHeaderModel) variable);
        }
        else if (BR.match_type == variableId) {
            setMatchType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPool(@Nullable androidx.recyclerview.widget.RecyclerView.RecycledViewPool Pool) {
        this.mPool = Pool;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pool);
        super.requestRebind();
    }
    public void setHeader(@Nullable com.taltanix.planetcricket.data.model.MatchesHeaderModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setMatchType(@Nullable java.lang.String MatchType) {
        this.mMatchType = MatchType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.match_type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool pool = mPool;
        com.taltanix.planetcricket.data.model.MatchesHeaderModel header = mHeader;
        java.lang.String matchType = mMatchType;
        java.lang.String headerStageName = null;
        java.util.ArrayList headerMatches = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa is header (0x2) plus full refresh (0x8). For example, after setPool alone
                // dirtyFlags is 0x1, and 0x1 & 0xa is 0, so the stage name is not read and
                // leagueName keeps its text.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (header != null) {
                        // read header.stageName
                        headerStageName = header.getStageName();
                    }
                }
                // Matches are read on any dirty bit because checkLayoutType needs them even when
                // only the pool or match type changed; a null header passes null.
                if (header != null) {
                    // read header.matches
                    headerMatches = header.getMatches();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.checkLayoutType(this.itemRecyclerView, matchType, headerMatches, pool, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, headerStageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pool
        flag 1 (0x2L): header
        flag 2 (0x4L): matchType
        flag 3 (0x8L): null
    flag mapping end*/
}
