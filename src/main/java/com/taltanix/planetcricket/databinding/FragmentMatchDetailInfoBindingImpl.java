/*
 * Holds three bindable inputs and turns them into view state in a single pass. Each setter stores
 * its value, ORs its dirty bit under the instance lock and requests a rebind. executeBindings then
 * takes and clears the flags in one locked step and reads the model once into locals, checking
 * each nested object for null, before it writes text and visibility. Clicks go through the
 * generated OnClickListener to _internalCallbackOnClick, which reads the listener and model at
 * click time, not values captured at bind time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.R;
import com.taltanix.planetcricket.data.model.MatchesInfoModel;
import com.taltanix.planetcricket.data.model.Referee;
import com.taltanix.planetcricket.data.model.StageModel;
import com.taltanix.planetcricket.data.model.TossModel;
import com.taltanix.planetcricket.data.model.Umpires;
import com.taltanix.planetcricket.data.model.Venue;
import com.taltanix.planetcricket.data.model.child.PitchInfo;
import com.taltanix.planetcricket.data.model.odds.ApiOddsBookmaker;
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow;
import com.taltanix.planetcricket.data.model.odds.ApiOddsValue;
import com.taltanix.planetcricket.data.model.odds.NestedOdds;
import com.taltanix.planetcricket.generated.callback.OnClickListener;
import com.taltanix.planetcricket.interfaces.OddsListener;
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsInfoViewModel;
import com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the match info tab to a MatchesInfoModel: the odds block (two or three clickable outcomes
 * forwarded to the OddsListener with the screen name "match_info"), the match facts, the venue and
 * the pitch report. A fact row is hidden when its value is empty. Dirty bits: 0x1 model, 0x2 odds
 * listener, 0x4 view model, 0x8 full rebind.
 */
public class FragmentMatchDetailInfoBindingImpl extends FragmentMatchDetailInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0-39 are the views with binding tags; 40-48 are the views only found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 40);
        sViewsWithIds.put(R.id.odds, 41);
        sViewsWithIds.put(R.id.predictionsRecyclerView, 42);
        sViewsWithIds.put(R.id.liInfoContainer, 43);
        sViewsWithIds.put(R.id.tvInfoHeading, 44);
        sViewsWithIds.put(R.id.liVenueContainer, 45);
        sViewsWithIds.put(R.id.tvVenueHeading, 46);
        sViewsWithIds.put(R.id.pitchReportHeader, 47);
        sViewsWithIds.put(R.id.pitchReport, 48);
    }
    // views: the value text of each fact row
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView39;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentMatchDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the highest slot, 48, plus one; a smaller count would make the casts below read
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentMatchDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts choose slots by index, not by position in this list, so any change to the
        // layout's view order must be matched here and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[47]
            , (RecyclerView) bindings[42]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[44]
            , (TextView) bindings[46]
            );
        // Tags are cleared once the views are captured, so they no longer mark binding targets.
        this.liMatchCapacityContainer.setTag(null);
        this.liMatchCityContainer.setTag(null);
        this.liMatchCountryContainer.setTag(null);
        this.liMatchDateTimeContainer.setTag(null);
        this.liMatchNoContainer.setTag(null);
        this.liMatchRefereeContainer.setTag(null);
        this.liMatchStadiumContainer.setTag(null);
        this.liMatchTossContainer.setTag(null);
        this.liMatchTypeContainer.setTag(null);
        this.liMatchUmpiresContainer.setTag(null);
        this.liSeriesContainer.setTag(null);
        // The fact value TextViews are kept only in this class, because only executeBindings
        // writes them.
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        // The odds container and its cells are binding-tagged because executeBindings writes their
        // text, visibility or click listener.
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
        this.pitchReportBatting.setTag(null);
        this.pitchReportBowling.setTag(null);
        this.pitchReportContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners: source ids 1-3 are the three odds cells, reporting odds index 0-2
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a flag written here is either taken
        // by a running pass or left for the next one.
        synchronized(this) {
                // 0x8 alone forces every view to refresh and attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x2 or 0x4, whose pass changes no views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and turns false only in the final branch, so a recognised id reports success
        // even when the value is null.
        boolean variableSet = true;
        // BR ids: 6 model, 10 oddsListener, 15 viewModel; any other id returns false.
        if (BR.model == variableId) {
            // A value of the wrong type under this id throws ClassCastException at the cast.
            setModel((MatchesInfoModel) variable);
        }
        else if (BR.oddsListener == variableId) {
            setOddsListener((OddsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MatchDetailsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MatchesInfoModel Model) {
        // Assigned before the dirty bit is set, so the pass that requestRebind schedules reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that BR.model changed;
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setOddsListener(@Nullable OddsListener OddsListener) {
        // The listener is read at click time, so no view depends on bit 0x2.
        this.mOddsListener = OddsListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.oddsListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MatchDetailsInfoViewModel ViewModel) {
        // No view reads the view model; bit 0x4 only records the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so changing the model object in place does
        // not refresh the views; only another setModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once keeps every value in this pass from the same model, even if setModel
        // runs meanwhile.
        MatchesInfoModel model = mModel;
        String stageName = null;
        String modelMNo = null;
        String modelMType = null;
        // 0 stands for no start time here; the date row is shown only for a positive value.
        long modelStartDt = 0;
        String tossComment = null;
        ArrayList<Umpires> modelUmpires = null;
        String refereeName = null;
        String venueName = null;
        String venueCity = null;
        String venueCountry = null;
        // Stays 0 when the venue is null, which hides the capacity row.
        int venueCapacity = 0;
        String capacityText = null;
        String pitchBatting = null;
        String pitchBowling = null;
        boolean hasPitchInfo = false;
        String odd0Title = null;
        String odd0Price = null;
        String odd1Title = null;
        String odd1Price = null;
        String odd2Title = null;
        String odd2Price = null;
        String bookmakerLogo = null;
        boolean hasOdds = false;
        boolean hasThirdOdd = false;

        // Mask 0x9 is a model change or a full rebind; only those touch the views.
        if ((dirtyFlags & 0x9L) != 0) {
            StageModel modelStage = null;
            TossModel modelToss = null;
            Referee modelReferee = null;
            Venue modelVenue = null;
            PitchInfo modelPitchInfo = null;
            NestedOdds modelOdds = null;
            // With a null model every local keeps its default, so all fact rows, the odds block
            // and the pitch report are hidden and their texts set to null.
            if (model != null) {
                // read model.stage
                modelStage = model.getStage();
                // read model.mNo
                modelMNo = model.getMNo();
                // read model.mType
                modelMType = model.getMType();
                // read model.startDt
                modelStartDt = model.getStartDt();
                // read model.toss
                modelToss = model.getToss();
                // read model.umpires
                modelUmpires = model.getUmpires();
                // read model.referee
                modelReferee = model.getReferee();
                // read model.venue
                modelVenue = model.getVenue();
                // read model.pitchInfo
                modelPitchInfo = model.getPitchInfo();
                // read model.odds
                modelOdds = model.getOdds();
            }
            // Each nested object is checked on its own, so a model without a stage still fills the
            // venue and the other rows.
            if (modelStage != null) {
                stageName = modelStage.getName();
            }
            if (modelToss != null) {
                tossComment = modelToss.getComment();
            }
            if (modelReferee != null) {
                refereeName = modelReferee.getName();
            }
            if (modelVenue != null) {
                venueName = modelVenue.getName();
                venueCity = modelVenue.getCity();
                venueCountry = modelVenue.getCountry();
                venueCapacity = modelVenue.getCapacity();
            }
            // A capacity of 0 means unknown; the row is hidden then.
            capacityText = String.valueOf(venueCapacity);
            if (modelPitchInfo != null) {
                pitchBatting = modelPitchInfo.getBatting();
                pitchBowling = modelPitchInfo.getBowling();
            }
            // Example: batting "Flat" with bowling null gives true, so the container shows with
            // only the batting line.
            hasPitchInfo = !isEmpty(pitchBatting) || !isEmpty(pitchBowling);

            // The odds block needs a row with at least two values; the third cell appears only
            // with a third value, so get(2) is never read on a shorter list.
            ApiOddsRow oddsRow = modelOdds != null ? modelOdds.odds : null;
            List<ApiOddsValue> oddsValues = oddsRow != null ? oddsRow.values : null;
            int oddsValuesSize = oddsValues != null ? oddsValues.size() : 0;
            // Example sizes: 0 or 1 hides the whole block; 2 shows two cells; 3 or more shows
            // three, and values after index 2 are never read.
            hasOdds = oddsValuesSize > 1;
            hasThirdOdd = oddsValuesSize > 2;
            if (hasOdds) {
                ApiOddsValue value0 = oddsValues.get(0);
                ApiOddsValue value1 = oddsValues.get(1);
                // A null entry leaves its title and price null, so that cell shows empty text
                // while the block stays visible.
                if (value0 != null) {
                    odd0Title = value0.title;
                    odd0Price = value0.priceDecimal;
                }
                if (value1 != null) {
                    odd1Title = value1.title;
                    odd1Price = value1.priceDecimal;
                }
                ApiOddsBookmaker bookmaker = oddsRow.bookmaker;
                if (bookmaker != null) {
                    bookmakerLogo = bookmaker.logo;
                }
            }
            if (hasThirdOdd) {
                ApiOddsValue value2 = oddsValues.get(2);
                if (value2 != null) {
                    odd2Title = value2.title;
                    odd2Price = value2.priceDecimal;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // odds
            this.oddViews.setVisibility(hasOdds ? View.VISIBLE : View.GONE);
            // With no logo the image is not cleared, so it keeps whatever an earlier pass loaded.
            if (bookmakerLogo != null) {
                CommonDataBindingUtilsKt.loadOddsImage(this.oddsIcon, bookmakerLogo);
            }
            // Texts are written even while the block is hidden, so values from an earlier model
            // are replaced by null.
            TextViewBindingAdapter.setText(this.odds1a, odd0Title);
            TextViewBindingAdapter.setText(this.odds1b, odd0Price);
            // With two outcomes the empty odds0 cell keeps the second one in the last column.
            this.odds0.setVisibility(hasThirdOdd ? View.GONE : View.INVISIBLE);
            TextViewBindingAdapter.setText(this.odds2a, odd1Title);
            TextViewBindingAdapter.setText(this.odds2b, odd1Price);
            this.odds3.setVisibility(hasThirdOdd ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.odds3a, odd2Title);
            TextViewBindingAdapter.setText(this.odds3b, odd2Price);
            // match facts
            this.liSeriesContainer.setVisibility(isEmpty(stageName) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView14, stageName);
            this.liMatchNoContainer.setVisibility(isEmpty(modelMNo) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView16, modelMNo);
            this.liMatchTypeContainer.setVisibility(isEmpty(modelMType) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView18, modelMType);
            // Example: a startDt of 0 or below hides the row and skips formatting, so the old text
            // stays in the hidden view.
            this.liMatchDateTimeContainer.setVisibility(modelStartDt > 0 ? View.VISIBLE : View.GONE);
            if (modelStartDt > 0) {
                // For example "Sat 14 Dec 2024, 09:30", in the device's time zone.
                CommonDataBindingUtilsKt.changeMilliSecondToDateTime(this.mboundView20, modelStartDt, "EEE d MMM yyyy, HH:mm");
            }
            this.liMatchTossContainer.setVisibility(isEmpty(tossComment) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView22, tossComment);
            this.liMatchUmpiresContainer.setVisibility(modelUmpires == null || modelUmpires.isEmpty() ? View.GONE : View.VISIBLE);
            // getUmpires is called even for a null or empty list; the container above is hidden in
            // that case.
            CommonDataBindingUtilsKt.getUmpires(this.mboundView24, modelUmpires);
            this.liMatchRefereeContainer.setVisibility(isEmpty(refereeName) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView26, refereeName);
            // venue
            this.liMatchStadiumContainer.setVisibility(isEmpty(venueName) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView28, venueName);
            this.liMatchCityContainer.setVisibility(isEmpty(venueCity) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView30, venueCity);
            this.liMatchCountryContainer.setVisibility(isEmpty(venueCountry) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView32, venueCountry);
            this.liMatchCapacityContainer.setVisibility(venueCapacity > 0 ? View.VISIBLE : View.GONE);
            // capacityText is always written: a capacity of 25000 shows "25000", while 0 leaves
            // "0" in a hidden row.
            TextViewBindingAdapter.setText(this.mboundView34, capacityText);
            // pitch report
            this.pitchReportContainer.setVisibility(hasPitchInfo ? View.VISIBLE : View.GONE);
            this.pitchReportBatting.setVisibility(isEmpty(pitchBatting) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView37, pitchBatting);
            this.pitchReportBowling.setVisibility(isEmpty(pitchBowling) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView39, pitchBowling);
        }
        // Click listeners are attached only on a full rebind; they read mOddsListener and mModel
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.odds1.setOnClickListener(mCallback1);
            this.odds2.setOnClickListener(mCallback2);
            this.odds3.setOnClickListener(mCallback3);
        }
    }

    private static boolean isEmpty(@Nullable String text) {
        // Null and "" are treated alike; a string of spaces counts as text and keeps its row
        // visible.
        return text == null || text.isEmpty();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1, 2 and 3 are the odds cells; each reports its odds index (0, 1, 2). The
        // click is dropped while the listener, the model or its odds row is missing.
        OddsListener oddsListener = mOddsListener;
        MatchesInfoModel model = mModel;
        if (oddsListener == null || model == null) {
            return;
        }
        NestedOdds modelOdds = model.getOdds();
        if (modelOdds == null || modelOdds.odds == null) {
            return;
        }
        // The match id and odds row are read at click time, so a click after setModel reports the
        // new match.
        oddsListener.onClickOdd(callbackArg_0, "match_info", model.getMId(), modelOdds.odds, sourceId - 1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): oddsListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
