/*
 * Binds a cricket innings scorecard model to a score-card screen. It fills the total-score and
 * extras text, shows or hides the batsmen, bowler and fall-of-wickets sections, and drives an odds
 * strip with up to three bookmaker prices and a logo. Each setter stores its variable, marks a bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * works out every value in flag-gated stages, and writes the results to the views. Taps on the
 * three odds buttons come in through numbered click callbacks and are passed to the odds listener
 * with the matching price index.
 */
package com.taltanix.planetcricket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taltanix.planetcricket.BR;

public class FragmentMatchDetailScoreCardBindingImpl extends FragmentMatchDetailScoreCardBinding implements com.taltanix.planetcricket.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 18 to 23 are filled this way and slots 0 to 17 come from tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The innings spinner lands in slot 18, which the constructor casts to Spinner; the put
        // order does not matter, only each id-to-slot pair.
        sViewsWithIds.put(com.taltanix.planetcricket.R.id.spinner_innings, 18);
        sViewsWithIds.put(com.taltanix.planetcricket.R.id.nestedScrollView, 19);
        sViewsWithIds.put(com.taltanix.planetcricket.R.id.odds, 20);
        sViewsWithIds.put(com.taltanix.planetcricket.R.id.batsmenRecyclerView, 21);
        sViewsWithIds.put(com.taltanix.planetcricket.R.id.bowlerRecyclerView, 22);
        sViewsWithIds.put(com.taltanix.planetcricket.R.id.wicketRecyclerView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the extras text from the view model; the batsmen section container above it is hidden
     * when the batsmen list is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the innings total from the model's score total, or is cleared when that score object
     * is null.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Bowler section container, set to GONE when the bowlers list is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Fall-of-wickets section container, set to GONE when that list is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Click handler with source id 3, attached to odds3, so a tap forwards price index 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click handler with source id 1, attached to odds1, so a tap forwards price index 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click handler with source id 2, attached to odds2, so a tap forwards price index 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Bit 0x1 marks model, 0x2 the odds listener, 0x4 the view model and 0x8 a full rebind.
     * Starting with every bit set makes hasPendingBindings true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 24-slot array (indices 0 to 23) with the views found
     * by binding tag or by the ids in sViewsWithIds.
     */
    public FragmentMatchDetailScoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the superclass field order; for example slot 0 is the
     * SwipeRefreshLayout root, slot 2 the odds icon and slot 18 the spinner.
     */
    private FragmentMatchDetailScoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields, which fits onFieldChange
        // never reacting to a field change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Slots 13 to 17 have no superclass field, so they are kept here; clearing each tag drops
        // the binding marker once the view has been captured.
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.oddViews.setTag(null);
        this.odds0.setTag(null);
        this.odds1.setTag(null);
        this.odds1a.setTag(null);
        this.odds1b.setTag(null);
        this.odds2.setTag(null);
        this.odds2a.setTag(null);
        this.odds2b.setTag(null);
        this.odds3.setTag(null);
        this.odds3a.setTag(null);
        this.odds3b.setTag(null);
        this.oddsIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        // Links the root view to this binding object so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.taltanix.planetcricket.generated.callback.OnClickListener(this, 3);
        // Each wrapper calls back into _internalCallbackOnClick with its fixed source id, so one
        // switch handles all three buttons.
        mCallback9 = new com.taltanix.planetcricket.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.taltanix.planetcricket.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the 0x8 bit it sets is also the only condition that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x8 alone passes every stage mask (0xd and 0x9
                // both include it), no other bit is needed to recompute everything.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the work; views change when executeBindings runs later, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener-only bit 0x2, counts as pending even though no
            // view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; the cast throws ClassCastException if a
     * caller passes the wrong type for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.taltanix.planetcricket.data.model.ScoreCardInnings) variable);
        }
        else if (BR.oddsListener == variableId) {
            setOddsListener((com.taltanix.planetcricket.interfaces.OddsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.taltanix.planetcricket.io.viewmodel.MatchDetailsScoreCardViewModel) variable);
        }
        else {
            // Unknown ids are reported with false so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltanix.planetcricket.data.model.ScoreCardInnings Model) {
        // The field is written before the bit is set, so a bind triggered by this change already
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOddsListener(@Nullable com.taltanix.planetcricket.interfaces.OddsListener OddsListener) {
        // Only bit 0x2 is set, and executeBindings tests no mask that includes it; the listener is
        // read from the field at click time, so changing it needs no view update.
        this.mOddsListener = OddsListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.oddsListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.taltanix.planetcricket.io.viewmodel.MatchDetailsScoreCardViewModel ViewModel) {
        // Bit 0x4 falls only in mask 0xd, so a new view model refreshes just the extras text shown
        // in mboundView14.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change ever requests
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during this bind sets
        // fresh bits, and those trigger a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals pin each variable for this pass so a setter on another thread cannot swap a value
        // halfway through the computation.
        com.taltanix.planetcricket.data.model.ScoreCardInnings model = mModel;
        com.taltanix.planetcricket.interfaces.OddsListener oddsListener = mOddsListener;
        com.taltanix.planetcricket.io.viewmodel.MatchDetailsScoreCardViewModel viewModel = mViewModel;
        java.lang.String viewModelFetchExtrasStringModel = null;
        java.lang.String modelGetScoreTotalDisplayScore = null;
        java.util.List<com.taltanix.planetcricket.data.model.odds.ApiOddsValue> modelOddsOddsValues = null;
        int modelGetFallOfWicketsSize = 0;
        com.taltanix.planetcricket.data.model.odds.NestedOdds modelOdds = null;
        boolean modelGetOddsNotNull = false;
        boolean modelOddsOddsNotNull = false;
        java.lang.String modelBookmakerLogo = null;
        com.taltanix.planetcricket.data.model.odds.ApiOddsBookmaker modelOddsBookmaker = null;
        com.taltanix.planetcricket.data.model.odds.ApiOddsRow modelOddsOdds = null;
        com.taltanix.planetcricket.data.model.odds.ApiOddsValue modelOddsOddsValuesGet0 = null;
        com.taltanix.planetcricket.data.model.odds.ApiOddsValue modelOddsOddsValuesGet1 = null;
        com.taltanix.planetcricket.data.model.odds.ApiOddsValue modelOddsOddsValuesGet2 = null;
        java.lang.String modelTitle0 = null;
        java.lang.String modelPriceDecimal0 = null;
        java.lang.String modelTitle1 = null;
        java.lang.String modelPriceDecimal1 = null;
        java.lang.String modelTitle2 = null;
        java.lang.String modelPriceDecimal2 = null;
        int modelGetBatsmenSize = 0;
        java.util.ArrayList<com.taltanix.planetcricket.data.model.Bowler> modelGetBowlers = null;
        java.util.ArrayList<com.taltanix.planetcricket.data.model.Batsmen> modelGetBatsmen = null;
        com.taltanix.planetcricket.root.data.model.ScoresModel modelGetScoreTotal = null;
        java.util.ArrayList<com.taltanix.planetcricket.data.model.FallOfWickets> modelGetFallOfWickets = null;
        int modelGetBowlersSize = 0;
        boolean modelGetBowlersIsEmpty = false;
        boolean modelGetBatsmenIsEmpty = false;
        boolean modelGetFallOfWicketsIsEmpty = false;
        int modelGetBowlersIsEmptyVisibility = 0;
        int modelGetBatsmenIsEmptyVisibility = 0;
        int modelGetFallOfWicketsIsEmptyVisibility = 0;
        int modelOddsOddsNotNullVisibility = 0;
        int odds0Visibility = 0;
        int odds3Visibility = 0;
        boolean hasThirdOdd = false;

        // Mask 0xd covers model, view model and full rebind; model-derived values are read only
        // under the narrower 0x9, while the extras text also follows the view model.
        long flag0 = dirtyFlags & 0xdL;
        if (flag0 != 0) {
            // A null model leaves every list null. Null lists count as size 0 and therefore empty,
            // so all three sections end up GONE and the score text is cleared.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.bowlers
                    modelGetBowlers = model.getBowlers();
                    // read model.batsmen
                    modelGetBatsmen = model.getBatsmen();
                    // read model.scoreTotal
                    modelGetScoreTotal = model.getScoreTotal();
                    // read model.fallOfWickets
                    modelGetFallOfWickets = model.getFallOfWickets();
                    // read model.odds
                    modelOdds = model.getOdds();
                }


                // read model.bowlers.size
                modelGetBowlersSize = ((modelGetBowlers) != null) ? (modelGetBowlers.size()) : (0);

                // read model.bowlers.isEmpty()
                modelGetBowlersIsEmpty = modelGetBowlersSize == 0;
                // read model.batsmen.size
                modelGetBatsmenSize = ((modelGetBatsmen) != null) ? (modelGetBatsmen.size()) : (0);

                // read model.batsmen.isEmpty()
                modelGetBatsmenIsEmpty = modelGetBatsmenSize == 0;
                // read model.scoreTotal.displayScore
                modelGetScoreTotalDisplayScore = ((modelGetScoreTotal) != null) ? (modelGetScoreTotal.getDisplayScore()) : (null);
                // read model.fallOfWickets.size
                modelGetFallOfWicketsSize = ((modelGetFallOfWickets) != null) ? (modelGetFallOfWickets.size()) : (0);

                // read model.fallOfWickets.isEmpty()
                modelGetFallOfWicketsIsEmpty = modelGetFallOfWicketsSize == 0;
                // read model.odds != null
                modelGetOddsNotNull = (modelOdds) != (null);


                // Records which way model.odds != null went. On the non-null branch, bits 0x80,
                // 0x200, 0x800 and 0x20000 enable reading title 0, title 1, price 1 and price 0,
                // and 0x200000000 enables the model.odds.odds null test below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelGetOddsNotNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelGetBowlersIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelGetBatsmenIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelGetFallOfWicketsIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read model.bowlers.isEmpty() ? View.GONE : View.VISIBLE
                    modelGetBowlersIsEmptyVisibility = ((modelGetBowlersIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.batsmen.isEmpty() ? View.GONE : View.VISIBLE
                    modelGetBatsmenIsEmptyVisibility = ((modelGetBatsmenIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.fallOfWickets.isEmpty() ? View.GONE : View.VISIBLE
                    modelGetFallOfWicketsIsEmptyVisibility = ((modelGetFallOfWicketsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read viewModel.fetchExtrasString(model)
            viewModelFetchExtrasStringModel = ((viewModel) != null) ? (viewModel.fetchExtrasString(mModel)) : (null);
        }

        // Mask 0x200020a80 is the union of the non-null branch bits set above, so this stage runs
        // only when model.odds exists and modelOdds is therefore non-null here.
        long flag1 = dirtyFlags & 0x200020a80L;
        if (flag1 != 0) {
                    // read model.odds.odds
            modelOddsOdds = ((modelOdds) != null) ? (modelOdds.odds) : (null);

            // 0x20a80 combines the four title and price bits; values are fetched only when at
            // least one of them is needed.
            if ((dirtyFlags & 0x20a80L) != 0) {
                    // read model.odds.odds.values
            modelOddsOddsValues = ((modelOddsOdds) != null) ? (modelOddsOdds.values) : (null);
            }
            // get(1) is read only when the values list holds at least two entries; otherwise the
            // second value is null.
            if ((dirtyFlags & 0xa00L) != 0) {
                    // read model.odds.odds.values.get(1)
            modelOddsOddsValuesGet1 = ((modelOddsOddsValues) != null && modelOddsOddsValues.size() > 1) ? (modelOddsOddsValues.get(1)) : (null);
                // Title 1 and price 1 are read from the same fetched entry; a list of one value
                // leaves both null, so odds2a and odds2b are cleared.
                if((dirtyFlags & 0x200L) != 0) {
                        // read model.odds.odds.values.get(1).title
                        modelTitle1 = ((modelOddsOddsValuesGet1) != null) ? (modelOddsOddsValuesGet1.title) : (null);
                }
                if((dirtyFlags & 0x800L) != 0) {
                        // read model.odds.odds.values.get(1).priceDecimal
                        modelPriceDecimal1 = ((modelOddsOddsValuesGet1) != null) ? (modelOddsOddsValuesGet1.priceDecimal) : (null);
                }
            }
            // get(0) likewise is read only when the values list holds at least one entry.
            if ((dirtyFlags & 0x20080L) != 0) {
                    // read model.odds.odds.values.get(0)
            modelOddsOddsValuesGet0 = ((modelOddsOddsValues) != null && !modelOddsOddsValues.isEmpty()) ? (modelOddsOddsValues.get(0)) : (null);
                // With an empty values list the first entry is null, so price 0 and title 0 both
                // stay null and odds1a and odds1b show nothing.
                if((dirtyFlags & 0x20000L) != 0) {
                        // read model.odds.odds.values.get(0).priceDecimal
                        modelPriceDecimal0 = ((modelOddsOddsValuesGet0) != null) ? (modelOddsOddsValuesGet0.priceDecimal) : (null);
                }
                if((dirtyFlags & 0x80L) != 0) {
                        // read model.odds.odds.values.get(0).title
                        modelTitle0 = ((modelOddsOddsValuesGet0) != null) ? (modelOddsOddsValuesGet0.title) : (null);
                }
            }
            // This result decides the visibility of the whole odds strip and whether the bookmaker
            // and values are read in the next stages.
            if ((dirtyFlags & 0x200000000L) != 0) {
                    // read model.odds.odds != null
            modelOddsOddsNotNull = (modelOddsOdds) != (null);
            }
        }

        // Collapses each odds value to null or false when model.odds is null, because on that
        // branch the reads above were skipped and their locals were never filled.
        long flag2 = dirtyFlags & 0x9L;
        if (flag2 != 0) {

            if(flag2 != 0) {
                    // read modelGetOddsNotNull ? model.odds.odds.values.get(0).title : null
            modelTitle0 = ((modelGetOddsNotNull) ? (modelTitle0) : (null));
                    // read modelGetOddsNotNull ? model.odds.odds.values.get(1).title : null
            modelTitle1 = ((modelGetOddsNotNull) ? (modelTitle1) : (null));
                    // read modelGetOddsNotNull ? model.odds.odds.values.get(1).priceDecimal : null
            modelPriceDecimal1 = ((modelGetOddsNotNull) ? (modelPriceDecimal1) : (null));
                    // read modelGetOddsNotNull ? model.odds.odds.values.get(0).priceDecimal : null
            modelPriceDecimal0 = ((modelGetOddsNotNull) ? (modelPriceDecimal0) : (null));
                    // read modelGetOddsNotNull ? model.odds.odds != null : false
            modelOddsOddsNotNull = ((modelGetOddsNotNull) ? (modelOddsOddsNotNull) : (false));
                // Bit 0x800000 enables the bookmaker read and 0x8000000 the values read in the
                // stage below; both are set only when model.odds.odds is non-null.
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelOddsOddsNotNull) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read model.odds.odds != null ? View.VISIBLE : View.GONE
                    modelOddsOddsNotNullVisibility = ((modelOddsOddsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Mask 0x8800000 runs this stage only after the non-null odds branch, so modelOddsOdds was
        // filled in the stage at the top.
        long flag3 = dirtyFlags & 0x8800000L;
        if (flag3 != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                    // read model.odds.odds.values
            modelOddsOddsValues = ((modelOddsOdds) != null) ? (modelOddsOdds.values) : (null);
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                    // read model.odds.odds.bookmaker
            modelOddsBookmaker = ((modelOddsOdds) != null) ? (modelOddsOdds.bookmaker) : (null);
            }

                // read model.odds.odds.values.size
            int modelOddsOddsValuesSize = ((modelOddsOddsValues) != null) ? (modelOddsOddsValues.size()) : (0);

                // read model.odds.odds.values.size > 2
            hasThirdOdd = (modelOddsOddsValuesSize) > (2);
            // The logo is read only through the non-null branch bit; a null bookmaker still leaves
            // the logo null.
            if ((dirtyFlags & 0x800000L) != 0) {
                    // read model.odds.odds.bookmaker.logo
            modelBookmakerLogo = ((modelOddsBookmaker) != null) ? (modelOddsBookmaker.logo) : (null);
            }
        }

        // When model.odds.odds is null this forces the logo to null and hasThirdOdd to false, so
        // the third button is hidden and the logo is cleared.
        long flag4 = dirtyFlags & 0x9L;
        if (flag4 != 0) {

            if(flag4 != 0) {
                    // read modelOddsOddsNotNull ? model.odds.odds.bookmaker.logo : null
            modelBookmakerLogo = ((modelOddsOddsNotNull) ? (modelBookmakerLogo) : (null));
                    // read modelOddsOddsNotNull ? model.odds.odds.values.size > 2 : false
            hasThirdOdd = ((modelOddsOddsNotNull) ? (hasThirdOdd) : (false));
                // Bit 0x2000 enables reading the third price and 0x80000000 the third title; both
                // are set only when hasThirdOdd is true.
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasThirdOdd) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read model.odds.odds.values.size > 2 ? View.GONE : View.INVISIBLE
                    odds0Visibility = ((hasThirdOdd) ? (android.view.View.GONE) : (android.view.View.INVISIBLE));
                    // read model.odds.odds.values.size > 2 ? View.VISIBLE : View.GONE
                    odds3Visibility = ((hasThirdOdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when hasThirdOdd is true, which requires more than two values, so get(2) below
        // is always in range; odds.odds and values are fetched again here from modelOdds.
        long flag5 = dirtyFlags & 0x80002000L;
        if (flag5 != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                    // read model.odds.odds
            modelOddsOdds = ((modelOdds) != null) ? (modelOdds.odds) : (null);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read model.odds.odds
            modelOddsOdds = ((modelOdds) != null) ? (modelOdds.odds) : (null);
            }
                // read model.odds.odds.values
                modelOddsOddsValues = ((modelOddsOdds) != null) ? (modelOddsOdds.values) : (null);
                // read model.odds.odds.values.get(2)
            modelOddsOddsValuesGet2 = ((modelOddsOddsValues) != null) ? (modelOddsOddsValues.get(2)) : (null);
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read model.odds.odds.values.get(2).priceDecimal
            modelPriceDecimal2 = ((modelOddsOddsValuesGet2) != null) ? (modelOddsOddsValuesGet2.priceDecimal) : (null);
            }
            // Title 2 and price 2 come from the same entry but are each read only when their own
            // branch bit is set.
            if ((dirtyFlags & 0x80000000L) != 0) {
                    // read model.odds.odds.values.get(2).title
            modelTitle2 = ((modelOddsOddsValuesGet2) != null) ? (modelOddsOddsValuesGet2.title) : (null);
            }
        }

        // Without a third value both third-slot strings become null, so odds3a and odds3b are
        // cleared even though odds3 is already hidden.
        long flag6 = dirtyFlags & 0x9L;
        if (flag6 != 0) {

            if(flag6 != 0) {
                    // read hasThirdOdd ? model.odds.odds.values.get(2).priceDecimal : null
            modelPriceDecimal2 = ((hasThirdOdd) ? (modelPriceDecimal2) : (null));
                    // read hasThirdOdd ? model.odds.odds.values.get(2).title : null
            modelTitle2 = ((hasThirdOdd) ? (modelTitle2) : (null));
            }
        }


        // All model-driven visibilities, texts and the bookmaker logo are written together
        // whenever the model changed or a full rebind was requested.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView13.setVisibility(modelGetBatsmenIsEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelGetScoreTotalDisplayScore);
            this.mboundView16.setVisibility(modelGetBowlersIsEmptyVisibility);
            this.mboundView17.setVisibility(modelGetFallOfWicketsIsEmptyVisibility);
            this.oddViews.setVisibility(modelOddsOddsNotNullVisibility);
            this.odds0.setVisibility(odds0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds1a, modelTitle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds1b, modelPriceDecimal0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds2a, modelTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds2b, modelPriceDecimal1);
            this.odds3.setVisibility(odds3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds3a, modelTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds3b, modelPriceDecimal2);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.loadOddsImage(this.oddsIcon, modelBookmakerLogo);
        }
        // The extras text is written on a model, view model or full rebind; with no view model the
        // value is null and the text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFetchExtrasStringModel);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on the first bind
        // and on any later full invalidation, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.odds1.setOnClickListener(mCallback9);
            this.odds2.setOnClickListener(mCallback10);
            this.odds3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // oddsListener
        com.taltanix.planetcricket.interfaces.OddsListener oddsListener = mOddsListener;
        // oddsListener != null
        boolean oddsListenerJavaLangObjectNull = false;
        // model
        com.taltanix.planetcricket.data.model.ScoreCardInnings model = mModel;
        // model.getOdds() != null
        boolean modelGetOddsJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getMId()
        java.lang.String modelMId = null;
        // model.getOdds()
        com.taltanix.planetcricket.data.model.odds.NestedOdds modelOdds = null;



        // The model and listener are read at tap time, not at bind time, so a tap always uses the
        // latest values passed to setModel and setOddsListener.
        switch(sourceId) {
            case 3: {
                // oddsListener != null
                oddsListenerJavaLangObjectNull = (oddsListener) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Does nothing until both a listener and a model have been set.
                if (oddsListenerJavaLangObjectNull && modelJavaLangObjectNull) {


                    // model.getMId()
                    modelMId = model.getMId();
                    // model.getOdds()
                    modelOdds = model.getOdds();

                    // model.getOdds() != null
                    modelGetOddsJavaLangObjectNull = (modelOdds) != (null);
                    if (modelGetOddsJavaLangObjectNull) {




                        // Source 3 is odds3, the third button, so it passes price index 2 along
                        // with the model id and the odds row.
                        oddsListener.onClickOdd(callbackArg_0, "match_scorecard", modelMId, modelOdds.odds, 2);
                    }
                }
                // Each case breaks on its own; an unknown source id matches no case and the tap is
                // ignored.
                break;
            }
            case 1: {
                // oddsListener != null
                oddsListenerJavaLangObjectNull = (oddsListener) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (oddsListenerJavaLangObjectNull && modelJavaLangObjectNull) {


                    // model.getMId()
                    modelMId = model.getMId();
                    // model.getOdds()
                    modelOdds = model.getOdds();

                    // model.getOdds() != null
                    modelGetOddsJavaLangObjectNull = (modelOdds) != (null);
                    if (modelGetOddsJavaLangObjectNull) {




                        // Source 1 is odds1, the first button, so it passes price index 0.
                        oddsListener.onClickOdd(callbackArg_0, "match_scorecard", modelMId, modelOdds.odds, 0);
                    }
                }
                break;
            }
            case 2: {
                // oddsListener != null
                oddsListenerJavaLangObjectNull = (oddsListener) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (oddsListenerJavaLangObjectNull && modelJavaLangObjectNull) {


                    // model.getMId()
                    modelMId = model.getMId();
                    // model.getOdds()
                    modelOdds = model.getOdds();

                    // model.getOdds() != null
                    modelGetOddsJavaLangObjectNull = (modelOdds) != (null);
                    if (modelGetOddsJavaLangObjectNull) {




                        // Source 2 is odds2, the second button, so it passes price index 1.
                        oddsListener.onClickOdd(callbackArg_0, "match_scorecard", modelMId, modelOdds.odds, 1);
                    }
                }
                break;
            }
        }
    }
}
