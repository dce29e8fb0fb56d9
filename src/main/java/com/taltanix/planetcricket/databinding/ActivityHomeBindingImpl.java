package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applandeo.materialcalendarview.CalendarView;
import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.generated.callback.OnClickListener;
import com.taltanix.planetcricket.io.viewmodel.HomeActivityViewModel;

/**
 * The only expressions are the five tab clicks: each bottom button calls
 * viewModel.onTabsSelected(button, position) with positions 0 (matches) to 4 (news). The two
 * included layouts are plain view-binding layouts bound from their include roots.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements OnClickListener.Listener {

    /**
     * Null because neither include is a data-binding layout; both are found through sViewsWithIds
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root drawer layout (found by its layout tag); every other view is found by
        // id, the two includes by the ids given on their <include> tags.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.llDate, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.ivCloseDate, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
        sViewsWithIds.put(R.id.llCalendar, 6);
        sViewsWithIds.put(R.id.calenderView, 7);
        sViewsWithIds.put(R.id.bottomMenu, 8);
        sViewsWithIds.put(R.id.btnMatches, 9);
        sViewsWithIds.put(R.id.btnInPlay, 10);
        sViewsWithIds.put(R.id.btnMyGames, 11);
        sViewsWithIds.put(R.id.tvMyGamesSum, 12);
        sViewsWithIds.put(R.id.btnLeagues, 13);
        sViewsWithIds.put(R.id.btnNews, 14);
        sViewsWithIds.put(R.id.navigationView, 15);
        sViewsWithIds.put(R.id.menuLayout, 16);
    }
    // callbacks, one per tab button
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // bit 0x1 marks a new view model, 0x2 forces a full rebind
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus the 16 ids in sViewsWithIds; the size must cover the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never fires. Arguments
        // follow the base constructor's order, not the slot numbers: bindings[8] is bottomMenu,
        // bindings[10] btnInPlay.
        super(bindingComponent, root, 0
            , LayoutHomeAppBarBinding.bind((View) bindings[1])
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (CalendarView) bindings[7]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , LayoutHomeMenuBinding.bind((View) bindings[16])
            , (FrameLayout) bindings[5]
            , (ScrollView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        // Only the root's layout tag is cleared; the tab children keep their bottomMenu*Tag tags,
        // which Utils.findImageInLinearLayout / findTextViewInLinearLayout look up.
        ((View) bindings[0]).setTag(null);
        // Tags the root so that binding this view again finds this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // These ids must match the switch cases in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Sets flag 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 alone makes executeBindings rebind
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor sets
            // 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for an unknown variable id.
        boolean variableSet = true;
        // 15 is the BR id for viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeActivityViewModel viewModel) {
        // The click callbacks read mViewModel when a tab is tapped, so no view has to be
        // rewritten; the bit only records the change.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // executeBindings ignores 0x1, so this pass sets no views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during binding waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 alone skips this block: a new view model needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached once, on the full rebind.
            this.btnMatches.setOnClickListener(mCallback1);
            this.btnInPlay.setOnClickListener(mCallback2);
            this.btnMyGames.setOnClickListener(mCallback3);
            this.btnLeagues.setOnClickListener(mCallback4);
            this.btnNews.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 5 are the buttons in tab order; the tab position is the id minus one.
        // The click is dropped while no view model is set.
        HomeActivityViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onTabsSelected(callbackArg_0, 0);
                break;
            }
            case 2: {
                viewModel.onTabsSelected(callbackArg_0, 1);
                break;
            }
            case 3: {
                viewModel.onTabsSelected(callbackArg_0, 2);
                break;
            }
            case 4: {
                viewModel.onTabsSelected(callbackArg_0, 3);
                break;
            }
            case 5: {
                viewModel.onTabsSelected(callbackArg_0, 4);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
