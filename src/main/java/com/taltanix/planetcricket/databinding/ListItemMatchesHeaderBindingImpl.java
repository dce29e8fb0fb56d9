package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesHeaderModel;
import com.taltanix.planetcricket.data.model.MatchesModel;
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * Binds one stage header: the "country | stage | type" title and the country or ICC flag from the
 * header, and the nested list of its matches, whose row layout checkLayoutType picks from the
 * match type. Dirty bits: 0x1 header, 0x2 matchType, 0x4 pool, 0x8 listener, 0x10 full refresh.
 */
public class ListItemMatchesHeaderBindingImpl extends ListItemMatchesHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 6, after the root and the three bound
        // views (title 1, flag 2, nested list 3), which are found by their binding tags.
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.lay_img, 5);
        sViewsWithIds.put(R.id.arrow_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemMatchesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three bound views at 1 to 3, and the id-only views at 4
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemMatchesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: slots 6, 2,
        // 3, 5, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Binding tags are cleared on the root and the three bound views only.
        this.imgFlag.setTag(null);
        this.itemRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of both masks, 0x11 and 0x1f.
                mDirtyFlags = 0x10L;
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
        // BR ids: 2 header, 5 match_type, 11 pool, 3 listener.
        if (BR.header == variableId) {
            setHeader((MatchesHeaderModel) variable);
        }
        else if (BR.match_type == variableId) {
            setMatchType((String) variable);
        }
        else if (BR.pool == variableId) {
            setPool((RecyclerView.RecycledViewPool) variable);
        }
        else if (BR.listener == variableId) {
            setListener((OnItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable MatchesHeaderModel header) {
        this.mHeader = header;
        synchronized(this) {
            // Each setter ORs in its own bit. The bits accumulate until executeBindings takes and
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    public void setMatchType(@Nullable String matchType) {
        this.mMatchType = matchType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.match_type);
        super.requestRebind();
    }

    @Override
    public void setPool(@Nullable RecyclerView.RecycledViewPool pool) {
        this.mPool = pool;
        synchronized(this) {
            // A pool or listener change on its own still reaches checkLayoutType, which receives
            // both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pool);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OnItemSelectedListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped under the lock and the variables are read afterwards, so a set during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchesHeaderModel header = mHeader;
        String matchType = mMatchType;
        RecyclerView.RecycledViewPool pool = mPool;
        OnItemSelectedListener listener = mListener;
        ArrayList<MatchesModel> headerMatches = null;

        // 0x1f: any variable or a full refresh rebuilds the nested list.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null header leaves headerMatches null, which also skips checkLayoutType below.
            if (header != null) {
                // read header.matches
                headerMatches = header.getMatches();
            }
        }
        // Mask 0x11 is header 0x1 plus full refresh 0x10. For example, setMatchType alone gives
        // 0x2: 0x2 & 0x11 = 0, so the title and flag are skipped, while 0x2 & 0x1f = 0x2 rebuilds
        // the list.
        if ((dirtyFlags & 0x11L) != 0) {
            // The title and flag helpers take a non-null header (and read its first match when
            // there is no ICC group name), so a missing header leaves both views as they are.
            if (header != null) {
                com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.leagueNameWithMatchesType(this.mboundView1, header);
                com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.countryLogo(this.imgFlag, header);
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // checkLayoutType needs both the type and the list; it sets the adapter (with the
            // shared pool and the listener) only for a known type.
            if (matchType != null && headerMatches != null) {
                // pool and listener may still be null here, because only matchType and the list
                // are checked.
                com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.checkLayoutType(this.itemRecyclerView, matchType, headerMatches, pool, listener);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): matchType
        flag 2 (0x4L): pool
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
