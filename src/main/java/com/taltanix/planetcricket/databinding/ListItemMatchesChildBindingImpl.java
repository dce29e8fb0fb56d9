/*
 * Binds one match row in a list from a MatchesModel: team names and scores, match status, start
 * time, venue, comment, current batsmen, run rate, video indicator, favourite check and up to
 * three odds cells. It also forwards clicks on the odds cells and the favourite icon to the two
 * listeners. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits, derives every view value from the model,
 * and writes the views only when the model changed or a full rebind was asked for. Click handlers
 * read the current model and listeners at the moment of the click, so they never hold stale
 * values.
 */
package com.taltanix.planetcricket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.BR;
import com.taltanix.planetcricket.data.constant.MatchStatus;
import com.taltanix.planetcricket.data.model.Batsmen;
import com.taltanix.planetcricket.data.model.DisplayTabs;
import com.taltanix.planetcricket.data.model.LatestOverDetail;
import com.taltanix.planetcricket.data.model.MatchesModel;
import com.taltanix.planetcricket.data.model.TossModel;
import com.taltanix.planetcricket.data.model.Venue;
import com.taltanix.planetcricket.data.model.odds.ApiOddsBookmaker;
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow;
import com.taltanix.planetcricket.data.model.odds.ApiOddsValue;
import com.taltanix.planetcricket.data.model.odds.NestedOdds;
import com.taltanix.planetcricket.generated.callback.OnClickListener;
import com.taltanix.planetcricket.interfaces.FavouriteListener;
import com.taltanix.planetcricket.interfaces.OddsListener;
import com.taltanix.planetcricket.root.data.model.TeamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The same object serves as binding and click receiver: the four OnClickListener wrappers call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ListItemMatchesChildBindingImpl extends ListItemMatchesChildBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag, not by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that the parent binding does not expose by name are kept here under their index in the
     * bindings array. They are written only in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor and attached to the odds cells and check image only on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // bits 0x1, 0x4 and 0x8 mark changed variables, 0x10 forces a full rebind
    private long mDirtyFlags = -1L;

    static {
        // With no includes and no id-only views, mapBindings relies on the binding tags alone to
        // fill the array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemMatchesChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 32 slots, indices 0 to 31, one for each
        // tagged view. Those indices are what the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ListItemMatchesChildBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. It is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[28]
        );
        // Once mapBindings has found each view by its tag, the tag is cleared so the view no
        // longer carries it.
        this.checkImage.setTag(null);
        this.info.setTag(null);
        this.liMatchStadiumContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.odds.setTag(null);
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
        this.tvTeamOneName.setTag(null);
        this.tvTeamOneScore.setTag(null);
        this.tvTeamTwoName.setTag(null);
        this.tvTeamTwoScore.setTag(null);
        this.videoIndicator.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 4);
        // Together with mCallback3 just before it, these listeners pair field names and source ids
        // crosswise. Id 4 (mCallback3) serves odds3 and index 2, id 3 serves odds2 and index 1, id
        // 2 serves odds1 and index 0, and id 1 (mCallback4) serves the favourite check image.
        mCallback2 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Queues the first full rebind so all views and click listeners are set before the row is
        // first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.oddsListener == variableId) {
            setOddsListener((OddsListener) variable);
        } else if (BR.type == variableId) {
            setType((String) variable);
        } else if (BR.model == variableId) {
            setModel((MatchesModel) variable);
        } else if (BR.favouriteListener == variableId) {
            setFavouriteListener((FavouriteListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOddsListener(@Nullable OddsListener oddsListener) {
        this.mOddsListener = oddsListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oddsListener);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String type) {
        this.mType = type;
    }

    @Override
    public void setModel(@Nullable MatchesModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setFavouriteListener(@Nullable FavouriteListener favouriteListener) {
        this.mFavouriteListener = favouriteListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.favouriteListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, and views are touched outside it. A setter
        // running during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works on one consistent model, even if a setter
        // replaces it midway.
        OddsListener oddsListener = mOddsListener;
        MatchesModel model = mModel;
        FavouriteListener favouriteListener = mFavouriteListener;

        // These defaults are what a null model produces: booleans false, texts null, visibilities
        // 0. A null model leaves most sections GONE. The start-time views and the run-rate views
        // still end up VISIBLE, with no run-rate text.
        boolean modelShowBottomInfo = false;
        boolean modelShowBottomOdds = false;
        String modelStatus = null;
        int commentVisibility = 0;
        boolean hasOdds = false;
        int stadiumVisibility = 0;
        Batsmen secondBatsman = null;
        Batsmen firstBatsman = null;
        int infoVisibility = 0;
        int batsmenVisibility = 0;
        String modelVenueName = null;
        String modelLatestOverDetailCurrentRunRate = null;
        String modelMNo = null;
        boolean modelIsFavourite = false;
        long modelStartDt = 0;
        int oddsVisibility = 0;
        String teamOneName = null;
        String teamTwoName = null;
        boolean isModelStatusInnings = false;
        NestedOdds modelOdds = null;
        int videoIndicatorVisibility = 0;
        boolean teamOneWinner = false;
        boolean teamTwoWinner = false;
        int runRateVisibility = 0;

        // the higher dirty bits select which derived values get computed below
        if ((dirtyFlags & 0x14L) != 0) {
            boolean modelShowBottomInfoComment = false;
            boolean modelShowBottomInfoBatsmen = false;
            Venue modelVenue = null;
            LatestOverDetail modelLatestOverDetail = null;
            DisplayTabs modelDisplayTabs = null;
            ArrayList<TeamsModel> modelTeams = null;
            if (model != null) {
                modelShowBottomInfoComment = model.showBottomInfoComment();
                modelShowBottomInfo = model.showBottomInfo();
                modelStatus = model.getStatus();
                modelShowBottomInfoBatsmen = model.showBottomInfoBatsmen();
                modelVenue = model.getVenue();
                modelLatestOverDetail = model.getLatestOverDetail();
                modelTeams = model.getTeams();
                modelMNo = model.getMNo();
                modelIsFavourite = model.isFavourite();
                modelShowBottomOdds = model.showBottomOdds();
                modelDisplayTabs = model.getDisplayTabs();
                modelStartDt = model.getStartDt();
                modelOdds = model.getOdds();
            }
            // The repeated 0x14 test is always true inside this block. Each pair of high bits
            // marks which side of a choice was taken. Only some of these bits are tested again
            // later: those for odds, status, comment, odds-row and third-odd.
            if ((dirtyFlags & 0x14L) != 0) {
                if (modelShowBottomInfoComment) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (modelShowBottomInfo) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (modelShowBottomInfoBatsmen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (modelShowBottomOdds) {
                    dirtyFlags |= 0x100000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x200000000000L;
                }
            }
            // Each of the four show* flags maps directly to VISIBLE or GONE. The divider below
            // instead combines two of them.
            commentVisibility = modelShowBottomInfoComment ? View.VISIBLE : View.GONE;
            infoVisibility = modelShowBottomInfo ? View.VISIBLE : View.GONE;
            batsmenVisibility = modelShowBottomInfoBatsmen ? View.VISIBLE : View.GONE;
            oddsVisibility = modelShowBottomOdds ? View.VISIBLE : View.GONE;
            // hasOdds only checks the NestedOdds wrapper. Whether it holds an odds row is checked
            // separately as hasOddsRow.
            hasOdds = modelOdds != null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasOdds) {
                    // These bits gate the fetches of value 1's title (0x40) and price
                    // (0x10000000), value 0's price (0x1000) and title (0x4000000), and the
                    // odds-row check (0x1000000000000). Without odds, none of those lookups runs.
                    dirtyFlags |= 0x40L | 0x1000L | 0x4000000L | 0x10000000L | 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x800L | 0x2000000L | 0x8000000L | 0x800000000000L;
                }
            }
            boolean isModelStatusNotStarted = false;
            if (modelStatus != null) {
                // Status is compared case-insensitively with the enum constant names. A null
                // status matches neither, which leaves both false.
                isModelStatusInnings = modelStatus.equalsIgnoreCase(MatchStatus.INNINGS.name());
                isModelStatusNotStarted = modelStatus.equalsIgnoreCase(MatchStatus.NOT_STARTED.name());
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Innings sets 0x100, so the comment comes from the toss. Any other status sets
                // 0x80 and 0x200000, so the comment comes from the model and SESSION is tested.
                if (isModelStatusInnings) {
                    dirtyFlags |= 0x100L | 0x400000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (isModelStatusNotStarted) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if (modelVenue != null) {
                modelVenueName = modelVenue.getName();
            }
            ArrayList<Batsmen> modelLatestOverDetailBatsmen = null;
            if (modelLatestOverDetail != null) {
                modelLatestOverDetailBatsmen = modelLatestOverDetail.getBatsmen();
                modelLatestOverDetailCurrentRunRate = modelLatestOverDetail.getCurrentRunRate();
            }
            TeamsModel modelTeams0 = null;
            TeamsModel modelTeams1 = null;
            if (modelTeams != null) {
                // getFromList returns null for a null list or an index past the end. A match with
                // one team leaves the second name and winner at their defaults.
                modelTeams0 = getFromList(modelTeams, 0);
                modelTeams1 = getFromList(modelTeams, 1);
            }
            boolean modelDisplayTabsVideos = false;
            if (modelDisplayTabs != null) {
                modelDisplayTabsVideos = modelDisplayTabs.getVideos();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (modelDisplayTabsVideos) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The venue container shows only before the match starts. Once any other status
            // arrives it collapses.
            stadiumVisibility = isModelStatusNotStarted ? View.VISIBLE : View.GONE;
            videoIndicatorVisibility = modelDisplayTabsVideos ? View.VISIBLE : View.GONE;
            if (modelLatestOverDetailBatsmen != null) {
                secondBatsman = getFromList(modelLatestOverDetailBatsmen, 1);
                firstBatsman = getFromList(modelLatestOverDetailBatsmen, 0);
            }
            // Only an empty string hides the run rate. A null rate counts as present, so its label
            // and value stay VISIBLE with no text.
            boolean currentRunRateEmpty = modelLatestOverDetailCurrentRunRate != null ? modelLatestOverDetailCurrentRunRate.isEmpty() : false;
            if (modelTeams0 != null) {
                teamOneWinner = modelTeams0.isWinner();
                teamOneName = modelTeams0.getNm();
            }
            if (modelTeams1 != null) {
                teamTwoName = modelTeams1.getNm();
                teamTwoWinner = modelTeams1.isWinner();
            }
            boolean hasCurrentRunRate = !currentRunRateEmpty;
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasCurrentRunRate) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            runRateVisibility = hasCurrentRunRate ? View.VISIBLE : View.GONE;
        }

        String commentText = null;
        // Reached only for an innings status, which set 0x100. The toss comment then replaces the
        // general comment below.
        if ((dirtyFlags & 0x100L) != 0) {
            TossModel modelToss = null;
            if (model != null) {
                modelToss = model.getToss();
            }
            if (modelToss != null) {
                commentText = modelToss.getComment();
            }
        }
        boolean isModelStatusSession = false;
        // Reached only when the status is not an innings, which set 0x200000. An innings status is
        // treated as a session a few lines further on.
        if ((dirtyFlags & 0x200000L) != 0 && modelStatus != null) {
            isModelStatusSession = modelStatus.equalsIgnoreCase(MatchStatus.SESSION.name());
        }
        int dividerVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // The divider shows when either bottom info or bottom odds is on. For example, with
            // info false and odds true, it is VISIBLE.
            if (modelShowBottomOdds) {
                modelShowBottomInfo = true;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (modelShowBottomInfo) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            dividerVisibility = modelShowBottomInfo ? View.VISIBLE : View.GONE;
        }
        String modelComment = null;
        // Bit 0x80 means the status is not an innings, so only then is the general comment
        // fetched.
        if ((dirtyFlags & 0x80L) != 0 && model != null) {
            modelComment = model.getComment();
        }

        String oddsOddsRowValuesGetIndexInt1PriceDecimal = null;
        boolean hasOddsRow = false;
        String oddsOddsRowValuesGetIndexInt1Title = null;
        String oddsOddsRowValuesGetIndexInt0PriceDecimal = null;
        ApiOddsRow oddsOddsRow = null;
        String oddsOddsRowValuesGetIndexInt0Title = null;
        List<ApiOddsValue> oddsOddsRowValues = null;
        // The mask is the OR of the five bits set when hasOdds is true. A model without odds skips
        // all nested odds lookups.
        if ((dirtyFlags & 0x1000014001040L) != 0) {
            if (modelOdds != null) {
                oddsOddsRow = modelOdds.odds;
            }
            // Reads the values list only when at least one of the four title or price bits needs
            // it.
            if ((dirtyFlags & 0x14001040L) != 0) {
                if (oddsOddsRow != null) {
                    oddsOddsRowValues = oddsOddsRow.values;
                }
                if ((dirtyFlags & 0x10000040L) != 0) {
                    ApiOddsValue oddsOddsRowValuesGetIndexInt1 = null;
                    if (oddsOddsRowValues != null) {
                        // Indexes 0 and 1 are read through getFromList, so a shorter list leaves
                        // the cell empty.
                        oddsOddsRowValuesGetIndexInt1 = getFromList(oddsOddsRowValues, 1);
                    }
                    if ((dirtyFlags & 0x10000000L) != 0 && oddsOddsRowValuesGetIndexInt1 != null) {
                        oddsOddsRowValuesGetIndexInt1PriceDecimal = oddsOddsRowValuesGetIndexInt1.priceDecimal;
                    }
                    if ((dirtyFlags & 0x40L) != 0 && oddsOddsRowValuesGetIndexInt1 != null) {
                        oddsOddsRowValuesGetIndexInt1Title = oddsOddsRowValuesGetIndexInt1.title;
                    }
                }
                if ((dirtyFlags & 0x4001000L) != 0) {
                    ApiOddsValue oddsOddsRowValuesGetIndexInt0 = null;
                    if (oddsOddsRowValues != null) {
                        oddsOddsRowValuesGetIndexInt0 = getFromList(oddsOddsRowValues, 0);
                    }
                    if ((dirtyFlags & 0x1000L) != 0 && oddsOddsRowValuesGetIndexInt0 != null) {
                        oddsOddsRowValuesGetIndexInt0PriceDecimal = oddsOddsRowValuesGetIndexInt0.priceDecimal;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0 && oddsOddsRowValuesGetIndexInt0 != null) {
                        oddsOddsRowValuesGetIndexInt0Title = oddsOddsRowValuesGetIndexInt0.title;
                    }
                }
            }
            // hasOddsRow ends true only when the wrapper exists and its odds row is non-null.
            if ((dirtyFlags & 0x1000000000000L) != 0 && oddsOddsRow != null) {
                hasOddsRow = true;
            }
        }

        int sessionInfoVisibility = 0;
        // Resolves each choice to the value actually shown. Without odds, every cell text is
        // nulled. A non-innings status takes the model comment. An innings status forces the
        // session flag, so the start-time views are hidden in both the innings and the SESSION
        // case.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!hasOdds) {
                oddsOddsRowValuesGetIndexInt1Title = null;
            }
            if (!isModelStatusInnings) {
                commentText = modelComment;
            }
            if (!hasOdds) {
                oddsOddsRowValuesGetIndexInt0PriceDecimal = null;
            }
            if (isModelStatusInnings) {
                isModelStatusSession = true;
            }
            if (!hasOdds) {
                oddsOddsRowValuesGetIndexInt0Title = null;
            }
            if (!hasOdds) {
                oddsOddsRowValuesGetIndexInt1PriceDecimal = null;
            }
            if (!hasOdds) {
                hasOddsRow = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (isModelStatusSession) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // A present odds row sets 0x10000, to fetch the bookmaker logo, and 0x40000, to
                // count the values. Both stages below depend on these bits.
                if (hasOddsRow) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
            }
            // The mapping is inverted: in a session or innings the two views go GONE, and in any
            // other status they show.
            sessionInfoVisibility = isModelStatusSession ? View.GONE : View.VISIBLE;
        } else {
            // Without a model change or full rebind, these locals are reset. The write block below
            // is skipped on the same condition, so no view receives them.
            commentText = null;
            oddsOddsRowValuesGetIndexInt0PriceDecimal = null;
            oddsOddsRowValuesGetIndexInt0Title = null;
            hasOddsRow = false;
            oddsOddsRowValuesGetIndexInt1Title = null;
            oddsOddsRowValuesGetIndexInt1PriceDecimal = null;
        }

        boolean hasThirdOdd = false;
        String modelOddsOddsRowBookmakerLogo = null;
        // 0x50000 covers the two bits set only when hasOddsRow is true.
        if ((dirtyFlags & 0x50000L) != 0) {
            if (modelOdds != null) {
                oddsOddsRow = modelOdds.odds;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (oddsOddsRow != null) {
                    oddsOddsRowValues = oddsOddsRow.values;
                }
                int modelOddsOddsRowValuesSize = 0;
                if (oddsOddsRowValues != null) {
                    modelOddsOddsRowValuesSize = oddsOddsRowValues.size();
                }
                // A third odds cell needs more than two values. For example, size 3 gives true and
                // size 2 gives false.
                hasThirdOdd = modelOddsOddsRowValuesSize > 2;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                ApiOddsBookmaker oddsOddsRowBookmaker = null;
                if (oddsOddsRow != null) {
                    oddsOddsRowBookmaker = oddsOddsRow.bookmaker;
                }
                if (oddsOddsRowBookmaker != null) {
                    modelOddsOddsRowBookmakerLogo = oddsOddsRowBookmaker.logo;
                }
            }
        }

        int odds3Visibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // With no odds row there is neither a logo nor a third cell, whatever was computed
            // above.
            if (!hasOddsRow) {
                modelOddsOddsRowBookmakerLogo = null;
            }
            if (!hasOddsRow) {
                hasThirdOdd = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasThirdOdd) {
                    // A third value sets 0x400 for its price and 0x100000 for its title. These are
                    // the only ways into the index-2 lookup below.
                    dirtyFlags |= 0x400L | 0x100000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x80000L | 0x80000000000L;
                }
            }
            odds3Visibility = hasThirdOdd ? View.VISIBLE : View.GONE;
        } else {
            modelOddsOddsRowBookmakerLogo = null;
            hasThirdOdd = false;
        }

        String oddsOddsRowValuesGetIndexInt2Title = null;
        String oddsOddsRowValuesGetIndexInt2PriceDecimal = null;
        // Both bits are set only when hasThirdOdd is true, which needs at least three values. So
        // get(2), unlike the getFromList calls for indexes 0 and 1, stays in range.
        if ((dirtyFlags & 0x100400L) != 0) {
            if (modelOdds != null) {
                oddsOddsRow = modelOdds.odds;
            }
            if (oddsOddsRow != null) {
                oddsOddsRowValues = oddsOddsRow.values;
            }
            ApiOddsValue oddsOddsRowValuesGetIndexInt2 = null;
            if (oddsOddsRowValues != null) {
                oddsOddsRowValuesGetIndexInt2 = oddsOddsRowValues.get(2);
            }
            if ((dirtyFlags & 0x400L) != 0 && oddsOddsRowValuesGetIndexInt2 != null) {
                oddsOddsRowValuesGetIndexInt2PriceDecimal = oddsOddsRowValuesGetIndexInt2.priceDecimal;
            }
            if ((dirtyFlags & 0x100000L) != 0 && oddsOddsRowValuesGetIndexInt2 != null) {
                oddsOddsRowValuesGetIndexInt2Title = oddsOddsRowValuesGetIndexInt2.title;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Without a third value, the third cell's title and price are nulled even though that
            // cell is hidden.
            if (!hasThirdOdd) {
                oddsOddsRowValuesGetIndexInt2PriceDecimal = null;
            }
            if (!hasThirdOdd) {
                oddsOddsRowValuesGetIndexInt2Title = null;
            }
        } else {
            oddsOddsRowValuesGetIndexInt2Title = null;
            oddsOddsRowValuesGetIndexInt2PriceDecimal = null;
        }

        // All view writes are grouped here under the same 0x14 condition as the computations. A
        // listener-only change therefore leaves every view untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setChecked(this.checkImage, modelIsFavourite);
            this.info.setVisibility(infoVisibility);
            this.liMatchStadiumContainer.setVisibility(stadiumVisibility);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setMatchStatus(this.mboundView1, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelVenueName);
            this.mboundView14.setVisibility(dividerVisibility);
            this.mboundView2.setVisibility(sessionInfoVisibility);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.changeMilliSecondToDateTime(this.mboundView2, modelStartDt, "HH:mm");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setCommentColor(this.mboundView27, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, commentText);
            this.mboundView27.setVisibility(commentVisibility);
            this.mboundView29.setVisibility(batsmenVisibility);
            this.mboundView3.setVisibility(sessionInfoVisibility);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.shortenPlayerNameMain(this.mboundView30, firstBatsman);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.shortenPlayerNameMain(this.mboundView31, secondBatsman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelMNo);
            this.mboundView5.setVisibility(runRateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelLatestOverDetailCurrentRunRate);
            this.mboundView6.setVisibility(runRateVisibility);
            this.odds.setVisibility(oddsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds1a, oddsOddsRowValuesGetIndexInt0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds1b, oddsOddsRowValuesGetIndexInt0PriceDecimal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds2a, oddsOddsRowValuesGetIndexInt1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds2b, oddsOddsRowValuesGetIndexInt1PriceDecimal);
            this.odds3.setVisibility(odds3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds3a, oddsOddsRowValuesGetIndexInt2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.odds3b, oddsOddsRowValuesGetIndexInt2PriceDecimal);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.loadOddsImage(this.oddsIcon, modelOddsOddsRowBookmakerLogo);
            // Team one's name view receives setWinningTeam, setText and teamScore in this order,
            // with index 0. Team two's view follows the same order with index 1.
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setWinningTeam(this.tvTeamOneName, teamOneWinner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamOneName, teamOneName);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.teamScore(this.tvTeamOneName, model, 0, "team_name");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.matchScore(this.tvTeamOneScore, model, 0);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.setWinningTeam(this.tvTeamTwoName, teamTwoWinner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamTwoName, teamTwoName);
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.teamScore(this.tvTeamTwoName, model, 1, "team_name");
            com.taltanix.planetcricket.utils.CommonDataBindingUtilsKt.matchScore(this.tvTeamTwoScore, model, 1);
            this.videoIndicator.setVisibility(videoIndicatorVisibility);
        }
        // Only a full rebind (0x10) attaches the listeners, which happens at construction and on
        // invalidateAll. They read fields at click time, so a model change does not need them
        // attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkImage.setOnClickListener(mCallback4);
            this.odds1.setOnClickListener(mCallback1);
            this.odds2.setOnClickListener(mCallback2);
            this.odds3.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each source id corresponds to one of the four listeners created in the constructor. Ids
        // 4, 3 and 2 report odds index 2, 1 and 0, and id 1 is the favourite icon.
        switch (sourceId) {
            case 4: {
                MatchesModel model = mModel;
                OddsListener oddsListener = mOddsListener;
                // The odds listener is called only when it, the model and the model's odds wrapper
                // are all non-null. The odds row passed along may still be null.
                if (oddsListener != null && model != null) {
                    String modelMId = model.getMId();
                    NestedOdds modelOdds = model.getOdds();
                    if (modelOdds != null) {
                        oddsListener.onClickOdd(callbackArg_0, "matches", modelMId, modelOdds.odds, 2);
                    }
                }
                break;
            }
            case 3: {
                MatchesModel model = mModel;
                OddsListener oddsListener = mOddsListener;
                if (oddsListener != null && model != null) {
                    String modelMId = model.getMId();
                    NestedOdds modelOdds = model.getOdds();
                    if (modelOdds != null) {
                        oddsListener.onClickOdd(callbackArg_0, "matches", modelMId, modelOdds.odds, 1);
                    }
                }
                break;
            }
            case 2: {
                MatchesModel model = mModel;
                OddsListener oddsListener = mOddsListener;
                if (oddsListener != null && model != null) {
                    String modelMId = model.getMId();
                    NestedOdds modelOdds = model.getOdds();
                    if (modelOdds != null) {
                        oddsListener.onClickOdd(callbackArg_0, "matches", modelMId, modelOdds.odds, 0);
                    }
                }
                break;
            }
            case 1: {
                // Unlike the odds cases, only the listener must be non-null. The model is passed
                // through even when null, and checkImage is passed instead of the click argument.
                MatchesModel model = mModel;
                FavouriteListener favouriteListener = mFavouriteListener;
                if (favouriteListener != null) {
                    favouriteListener.onClickFavourite(checkImage, model, "Matches");
                }
                break;
            }
        }
    }
}
