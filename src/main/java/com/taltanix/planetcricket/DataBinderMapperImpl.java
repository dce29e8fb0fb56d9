/*
 * Turns an inflated root view plus its layout resource id into the matching binding object for
 * this app's layouts, and answers the reverse lookups that the AndroidX data-binding runtime asks
 * a mapper for. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into an internal
 * number from 1 to 54. That number picks one of two dispatch methods, and the switch in the chosen
 * method checks the view's tag string before constructing the binding class. getLayoutId goes the
 * other way, from a tag string to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a small integer into a property name through InnerBrLookup. All tables are filled in
 * static initializers, so no setup call is needed, and collectDependencies hands the runtime one
 * further mapper.
 */
package com.taltanix.planetcricket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltanix.planetcricket.databinding.ActivityHomeBindingImpl;
import com.taltanix.planetcricket.databinding.DialogSelectSeasonBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentAboutBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentAutomaticRefreshBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentContactUsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentInPlayBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentLeagueDetailsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentLeagueMatchesBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentLeagueStandingsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentLeagueStatsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentLeagueTeamsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchDetailCommentaryBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchDetailInfoBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchDetailScoreCardBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchDetailTeamsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchDetailsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchesBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMatchesWeeklyBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMenuBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentMyGamesBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentNewsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentNewsDetailBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentNotificationBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentPrivacyPolicyBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentSearchBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentSelectStageBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTeamDetailMatchesBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTeamDetailResultsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTeamDetailSquadBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTeamDetailStandingsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTeamDetailsBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewCenterBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTypeRecyclerviewTopBindingImpl;
import com.taltanix.planetcricket.databinding.FragmentTypeViewpagerScrollableBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemCommentaryChildBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemCommentaryChildLatestOverBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemCommentaryChildOverballsBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemCommentaryChildPlayersBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemCommentaryHeader2BindingImpl;
import com.taltanix.planetcricket.databinding.ListItemCommentaryHeaderBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemLeagueMatchesHeaderBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemLeagueStatsBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemLeaguesFavouritesBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemMatchesChildBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemMatchesHeaderBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemNewsHeadlinesBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemNewsLatestBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemResultHeaderBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemSearchBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemSelectSeasonNameBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemSelectStageBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemStandingsBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemTeamLineupBindingImpl;
import com.taltanix.planetcricket.databinding.ListItemTeamResultsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four entries kept in step: an internal constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in a dispatch method comparing the tag string, and a key with
 * that same string in InnerLayoutIdLookup. If one entry is missing, that layout is either rejected
 * or returned as null by one of the lookups.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run without gaps from 1 to 54 in the order below. They start at 1 and not 0
   * because SparseIntArray.get returns 0 for an absent key, so 0 must keep meaning that a layout
   * is not one of this mapper's. The number also selects the dispatch method: (n - 1) / 50 sends 1
   * to 50 to internalGetViewDataBinding0 and 51 to 54 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_DIALOGSELECTSEASON = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTAUTOMATICREFRESH = 4;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 5;

  private static final int LAYOUT_FRAGMENTINPLAY = 6;

  private static final int LAYOUT_FRAGMENTLEAGUEDETAILS = 7;

  private static final int LAYOUT_FRAGMENTLEAGUEMATCHES = 8;

  private static final int LAYOUT_FRAGMENTLEAGUESTANDINGS = 9;

  private static final int LAYOUT_FRAGMENTLEAGUESTATS = 10;

  private static final int LAYOUT_FRAGMENTLEAGUETEAMS = 11;

  private static final int LAYOUT_FRAGMENTMATCHDETAILCOMMENTARY = 12;

  private static final int LAYOUT_FRAGMENTMATCHDETAILINFO = 13;

  private static final int LAYOUT_FRAGMENTMATCHDETAILSCORECARD = 14;

  private static final int LAYOUT_FRAGMENTMATCHDETAILTEAMS = 15;

  private static final int LAYOUT_FRAGMENTMATCHDETAILS = 16;

  private static final int LAYOUT_FRAGMENTMATCHES = 17;

  private static final int LAYOUT_FRAGMENTMATCHESWEEKLY = 18;

  private static final int LAYOUT_FRAGMENTMENU = 19;

  private static final int LAYOUT_FRAGMENTMYGAMES = 20;

  private static final int LAYOUT_FRAGMENTNEWS = 21;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 22;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 23;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 24;

  private static final int LAYOUT_FRAGMENTSEARCH = 25;

  private static final int LAYOUT_FRAGMENTSELECTSTAGE = 26;

  private static final int LAYOUT_FRAGMENTTEAMDETAILMATCHES = 27;

  private static final int LAYOUT_FRAGMENTTEAMDETAILRESULTS = 28;

  private static final int LAYOUT_FRAGMENTTEAMDETAILSQUAD = 29;

  private static final int LAYOUT_FRAGMENTTEAMDETAILSTANDINGS = 30;

  private static final int LAYOUT_FRAGMENTTEAMDETAILS = 31;

  private static final int LAYOUT_FRAGMENTTYPERECYCLERVIEWCENTER = 32;

  private static final int LAYOUT_FRAGMENTTYPERECYCLERVIEWTOP = 33;

  private static final int LAYOUT_FRAGMENTTYPEVIEWPAGERSCROLLABLE = 34;

  private static final int LAYOUT_LISTITEMCOMMENTARYCHILD = 35;

  private static final int LAYOUT_LISTITEMCOMMENTARYCHILDLATESTOVER = 36;

  private static final int LAYOUT_LISTITEMCOMMENTARYCHILDOVERBALLS = 37;

  private static final int LAYOUT_LISTITEMCOMMENTARYCHILDPLAYERS = 38;

  private static final int LAYOUT_LISTITEMCOMMENTARYHEADER = 39;

  private static final int LAYOUT_LISTITEMCOMMENTARYHEADER2 = 40;

  private static final int LAYOUT_LISTITEMLEAGUEMATCHESHEADER = 41;

  private static final int LAYOUT_LISTITEMLEAGUESTATS = 42;

  private static final int LAYOUT_LISTITEMLEAGUESFAVOURITES = 43;

  private static final int LAYOUT_LISTITEMMATCHESCHILD = 44;

  private static final int LAYOUT_LISTITEMMATCHESHEADER = 45;

  private static final int LAYOUT_LISTITEMNEWSHEADLINES = 46;

  private static final int LAYOUT_LISTITEMNEWSLATEST = 47;

  private static final int LAYOUT_LISTITEMRESULTHEADER = 48;

  private static final int LAYOUT_LISTITEMSEARCH = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_LISTITEMSELECTSEASONNAME = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1, so its
   * case has to live in that method and not in the first one.
   */
  private static final int LAYOUT_LISTITEMSELECTSTAGE = 51;

  private static final int LAYOUT_LISTITEMSTANDINGS = 52;

  private static final int LAYOUT_LISTITEMTEAMLINEUP = 53;

  /**
   * 54 is the highest number in use. A new layout numbered 55 still computes index (55 - 1) / 50 =
   * 1 and needs its case in internalGetViewDataBinding1. A number of 101 or more computes index 2,
   * which the switch in getDataBinder has no branch for, so such a layout would come back as null.
   */
  private static final int LAYOUT_LISTITEMTEAMRESULTS = 54;

  /**
   * Maps an R.layout resource id to the internal number above. The capacity of 54 equals the
   * number of puts in the static block, so the arrays don't need to grow while it runs, and any id
   * never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once during class initialization, before any instance method can read the table. Each
    // of the 54 constants appears exactly once as a value, so the mapping from layout id to
    // internal number is one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_season, LAYOUT_DIALOGSELECTSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automatic_refresh, LAYOUT_FRAGMENTAUTOMATICREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_play, LAYOUT_FRAGMENTINPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_details, LAYOUT_FRAGMENTLEAGUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_matches, LAYOUT_FRAGMENTLEAGUEMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_standings, LAYOUT_FRAGMENTLEAGUESTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_stats, LAYOUT_FRAGMENTLEAGUESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_teams, LAYOUT_FRAGMENTLEAGUETEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_detail_commentary, LAYOUT_FRAGMENTMATCHDETAILCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_detail_info, LAYOUT_FRAGMENTMATCHDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_detail_score_card, LAYOUT_FRAGMENTMATCHDETAILSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_detail_teams, LAYOUT_FRAGMENTMATCHDETAILTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_details, LAYOUT_FRAGMENTMATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches_weekly, LAYOUT_FRAGMENTMATCHESWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_games, LAYOUT_FRAGMENTMYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_stage, LAYOUT_FRAGMENTSELECTSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_detail_matches, LAYOUT_FRAGMENTTEAMDETAILMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_detail_results, LAYOUT_FRAGMENTTEAMDETAILRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_detail_squad, LAYOUT_FRAGMENTTEAMDETAILSQUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_detail_standings, LAYOUT_FRAGMENTTEAMDETAILSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_details, LAYOUT_FRAGMENTTEAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_recyclerview_center, LAYOUT_FRAGMENTTYPERECYCLERVIEWCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_recyclerview_top, LAYOUT_FRAGMENTTYPERECYCLERVIEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_viewpager_scrollable, LAYOUT_FRAGMENTTYPEVIEWPAGERSCROLLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commentary_child, LAYOUT_LISTITEMCOMMENTARYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commentary_child_latest_over, LAYOUT_LISTITEMCOMMENTARYCHILDLATESTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commentary_child_overballs, LAYOUT_LISTITEMCOMMENTARYCHILDOVERBALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commentary_child_players, LAYOUT_LISTITEMCOMMENTARYCHILDPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commentary_header, LAYOUT_LISTITEMCOMMENTARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_commentary_header_2, LAYOUT_LISTITEMCOMMENTARYHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_league_matches_header, LAYOUT_LISTITEMLEAGUEMATCHESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_league_stats, LAYOUT_LISTITEMLEAGUESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_leagues_favourites, LAYOUT_LISTITEMLEAGUESFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_matches_child, LAYOUT_LISTITEMMATCHESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_matches_header, LAYOUT_LISTITEMMATCHESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_headlines, LAYOUT_LISTITEMNEWSHEADLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_latest, LAYOUT_LISTITEMNEWSLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_result_header, LAYOUT_LISTITEMRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_season_name, LAYOUT_LISTITEMSELECTSEASONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_stage, LAYOUT_LISTITEMSELECTSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_standings, LAYOUT_LISTITEMSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_lineup, LAYOUT_LISTITEMTEAMLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_team_results, LAYOUT_LISTITEMTEAMRESULTS);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.fragment_news
   * looks up to 21, and (21 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it and returns a
   * FragmentNewsBindingImpl if the tag is "layout/fragment_news_0". A layout id that this mapper
   * doesn't know yields 0, skips every step and returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get searches its sorted keys and returns 0 for an id that was never put,
    // which the check below relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper. The tag is read only in that case,
    // so views of unknown layouts are never inspected.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" string that the dispatch methods
      // compare. A known layout whose view has no tag is treated as an error, not as an unknown
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Any index other than 0 or 1 falls out of the switch to the null return below.
      switch(methodIndex) {
        case 0: {
          // The tag read above is passed along, so the dispatch method compares the same object
          // that passed the null check.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id unknown to this mapper, and for an index with no branch in the
    // switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It returns null for a null or empty
   * array, and once the first view's tag has passed the check it returns null for every layout id,
   * because this method contains no dispatch for any of the 54 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can't throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant, where 0 again means that the layout is not
    // this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws here, even though the method would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check, turning a tag string such as "layout/fragment_menu_0" into
   * R.layout.fragment_menu. It returns 0 both for a null tag and for a tag missing from the table,
   * so a caller can't tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the explicit check returns 0 without touching
    // InnerLayoutIdLookup, so its class isn't initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the 54-entry
    // map is built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, because unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id from 0 to 15, or null for any other id, because
   * SparseArray.get yields null for a missing key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which creates its 16 strings at that point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element list on every call, each time with a new base-adapters mapper
   * instance, and the capacity of 1 matches the one add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Referred to by its fully qualified name because it has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only when its tag equals
   * "layout/<layout name>_0" exactly. Because equals is called on the string literal, a tag that
   * is not a String, or differs in any character, fails the test and throws
   * IllegalArgumentException naming the layout and the received tag, so no binding of the wrong
   * class is built. Each tag literal must match the key used for the same layout in
   * InnerLayoutIdLookup.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must be compile-time constants, so a new internal number has to be a static
    // final int with a constant initializer to appear here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYHOME: {
        // The tag is non-null here because getDataBinder throws before calling this method when it
        // is null. The literal-first equals would return false for null anyway.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        // Throwing rather than returning null separates a known layout with a wrong tag from an
        // unknown layout, which getDataBinder answers with null.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSEASON: {
        if ("layout/dialog_select_season_0".equals(tag)) {
          return new DialogSelectSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_season is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOMATICREFRESH: {
        if ("layout/fragment_automatic_refresh_0".equals(tag)) {
          return new FragmentAutomaticRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_automatic_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPLAY: {
        if ("layout/fragment_in_play_0".equals(tag)) {
          return new FragmentInPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUEDETAILS: {
        if ("layout/fragment_league_details_0".equals(tag)) {
          return new FragmentLeagueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUEMATCHES: {
        if ("layout/fragment_league_matches_0".equals(tag)) {
          return new FragmentLeagueMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUESTANDINGS: {
        if ("layout/fragment_league_standings_0".equals(tag)) {
          return new FragmentLeagueStandingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_standings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUESTATS: {
        if ("layout/fragment_league_stats_0".equals(tag)) {
          return new FragmentLeagueStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUETEAMS: {
        if ("layout/fragment_league_teams_0".equals(tag)) {
          return new FragmentLeagueTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_teams is invalid. Received: " + tag);
      }
      // The tag includes the whole resource name, so layouts that share a prefix, like
      // fragment_match_detail_commentary and fragment_match_detail_info, can't accept each other's
      // tags.
      case  LAYOUT_FRAGMENTMATCHDETAILCOMMENTARY: {
        if ("layout/fragment_match_detail_commentary_0".equals(tag)) {
          return new FragmentMatchDetailCommentaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_commentary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILINFO: {
        if ("layout/fragment_match_detail_info_0".equals(tag)) {
          return new FragmentMatchDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILSCORECARD: {
        if ("layout/fragment_match_detail_score_card_0".equals(tag)) {
          return new FragmentMatchDetailScoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_score_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHDETAILTEAMS: {
        if ("layout/fragment_match_detail_teams_0".equals(tag)) {
          return new FragmentMatchDetailTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_detail_teams is invalid. Received: " + tag);
      }
      // fragment_match_details and fragment_match_detail_* are different layouts; their tags
      // differ by the "s" and the rest of the name, and each case checks only its own string.
      case  LAYOUT_FRAGMENTMATCHDETAILS: {
        if ("layout/fragment_match_details_0".equals(tag)) {
          return new FragmentMatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHES: {
        if ("layout/fragment_matches_0".equals(tag)) {
          return new FragmentMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHESWEEKLY: {
        if ("layout/fragment_matches_weekly_0".equals(tag)) {
          return new FragmentMatchesWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGAMES: {
        if ("layout/fragment_my_games_0".equals(tag)) {
          return new FragmentMyGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSTAGE: {
        if ("layout/fragment_select_stage_0".equals(tag)) {
          return new FragmentSelectStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDETAILMATCHES: {
        if ("layout/fragment_team_detail_matches_0".equals(tag)) {
          return new FragmentTeamDetailMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDETAILRESULTS: {
        if ("layout/fragment_team_detail_results_0".equals(tag)) {
          return new FragmentTeamDetailResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDETAILSQUAD: {
        if ("layout/fragment_team_detail_squad_0".equals(tag)) {
          return new FragmentTeamDetailSquadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail_squad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDETAILSTANDINGS: {
        if ("layout/fragment_team_detail_standings_0".equals(tag)) {
          return new FragmentTeamDetailStandingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_detail_standings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMDETAILS: {
        if ("layout/fragment_team_details_0".equals(tag)) {
          return new FragmentTeamDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPERECYCLERVIEWCENTER: {
        if ("layout/fragment_type_recyclerview_center_0".equals(tag)) {
          return new FragmentTypeRecyclerviewCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_recyclerview_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPERECYCLERVIEWTOP: {
        if ("layout/fragment_type_recyclerview_top_0".equals(tag)) {
          return new FragmentTypeRecyclerviewTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_recyclerview_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPEVIEWPAGERSCROLLABLE: {
        if ("layout/fragment_type_viewpager_scrollable_0".equals(tag)) {
          return new FragmentTypeViewpagerScrollableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_viewpager_scrollable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTARYCHILD: {
        if ("layout/list_item_commentary_child_0".equals(tag)) {
          return new ListItemCommentaryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commentary_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTARYCHILDLATESTOVER: {
        if ("layout/list_item_commentary_child_latest_over_0".equals(tag)) {
          return new ListItemCommentaryChildLatestOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commentary_child_latest_over is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTARYCHILDOVERBALLS: {
        if ("layout/list_item_commentary_child_overballs_0".equals(tag)) {
          return new ListItemCommentaryChildOverballsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commentary_child_overballs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTARYCHILDPLAYERS: {
        if ("layout/list_item_commentary_child_players_0".equals(tag)) {
          return new ListItemCommentaryChildPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commentary_child_players is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENTARYHEADER: {
        if ("layout/list_item_commentary_header_0".equals(tag)) {
          return new ListItemCommentaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commentary_header is invalid. Received: " + tag);
      }
      // The resource name already ends in _2 and the tag still appends _0, giving
      // "layout/list_item_commentary_header_2_0". The layout name is everything before the final
      // _0, not before the first digit.
      case  LAYOUT_LISTITEMCOMMENTARYHEADER2: {
        if ("layout/list_item_commentary_header_2_0".equals(tag)) {
          return new ListItemCommentaryHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_commentary_header_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLEAGUEMATCHESHEADER: {
        if ("layout/list_item_league_matches_header_0".equals(tag)) {
          return new ListItemLeagueMatchesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_league_matches_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLEAGUESTATS: {
        if ("layout/list_item_league_stats_0".equals(tag)) {
          return new ListItemLeagueStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_league_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLEAGUESFAVOURITES: {
        if ("layout/list_item_leagues_favourites_0".equals(tag)) {
          return new ListItemLeaguesFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_leagues_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATCHESCHILD: {
        if ("layout/list_item_matches_child_0".equals(tag)) {
          return new ListItemMatchesChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATCHESHEADER: {
        if ("layout/list_item_matches_header_0".equals(tag)) {
          return new ListItemMatchesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_matches_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSHEADLINES: {
        if ("layout/list_item_news_headlines_0".equals(tag)) {
          return new ListItemNewsHeadlinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_headlines is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSLATEST: {
        if ("layout/list_item_news_latest_0".equals(tag)) {
          return new ListItemNewsLatestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_latest is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESULTHEADER: {
        if ("layout/list_item_result_header_0".equals(tag)) {
          return new ListItemResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCH: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      // Last case of this method, number 50; the next constant, 51, lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_LISTITEMSELECTSEASONNAME: {
        if ("layout/list_item_select_season_name_0".equals(tag)) {
          return new ListItemSelectSeasonNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_season_name is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never passes one here, because it
    // routes by (n - 1) / 50.
    return null;
  }

  /**
   * Handles internal numbers 51 to 54 with the same tag rule as internalGetViewDataBinding0.
   * Layouts numbered from 55 up to 100 would also be routed here by getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this method, number 51. Moving it into the first method would leave it
      // unreachable, since getDataBinder sends 51 only here.
      case  LAYOUT_LISTITEMSELECTSTAGE: {
        if ("layout/list_item_select_stage_0".equals(tag)) {
          return new ListItemSelectStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTANDINGS: {
        if ("layout/list_item_standings_0".equals(tag)) {
          return new ListItemStandingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_standings is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEAMLINEUP: {
        if ("layout/list_item_team_lineup_0".equals(tag)) {
          return new ListItemTeamLineupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_lineup is invalid. Received: " + tag);
      }
      // Number 54, the highest in use and the last case in either dispatch method.
      case  LAYOUT_LISTITEMTEAMRESULTS: {
        if ("layout/list_item_team_results_0".equals(tag)) {
          return new ListItemTeamResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_team_results is invalid. Received: " + tag);
      }
    }
    // Reached for any number from 51 to 100 that has no case here, giving null instead of an
    // exception.
    return null;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class. Java runs a nested
   * class's static initializer on the first use of that class, not when the outer class loads, so
   * the strings are created only when the method is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 puts below, so the arrays are sized once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Ids are contiguous from 0 to 15, and the names follow ASCII order, in which "_all" sorts
      // before lowercase letters. Each id is a fixed number, so renaming the entry for an id
      // changes what every caller holding that id gets back.
      sKeys.put(0, "_all");
      sKeys.put(1, "favouriteListener");
      sKeys.put(2, "header");
      sKeys.put(3, "listener");
      sKeys.put(4, "liveModel");
      sKeys.put(5, "match_type");
      sKeys.put(6, "model");
      sKeys.put(7, "model1");
      sKeys.put(8, "model2");
      sKeys.put(9, "model3");
      sKeys.put(10, "oddsListener");
      sKeys.put(11, "pool");
      sKeys.put(12, "stageID");
      sKeys.put(13, "title");
      sKeys.put(14, "type");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, kept in a nested class so the map is built only on the
   * first lookup. Its 54 keys are the same tag strings that the dispatch methods compare against,
   * one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 54 is a capacity, not an entry limit. HashMap rounds it up to a 64-slot table whose resize
     * threshold is 48 at the default load factor of 0.75, so the table grows once during the 54
     * puts below, and lookups behave the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string as the tag literal
      // in that layout's dispatch case. A key that differs from the literal makes getLayoutId
      // return 0 for a tag that the dispatch methods would accept.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/dialog_select_season_0", R.layout.dialog_select_season);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_automatic_refresh_0", R.layout.fragment_automatic_refresh);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_in_play_0", R.layout.fragment_in_play);
      sKeys.put("layout/fragment_league_details_0", R.layout.fragment_league_details);
      sKeys.put("layout/fragment_league_matches_0", R.layout.fragment_league_matches);
      sKeys.put("layout/fragment_league_standings_0", R.layout.fragment_league_standings);
      sKeys.put("layout/fragment_league_stats_0", R.layout.fragment_league_stats);
      sKeys.put("layout/fragment_league_teams_0", R.layout.fragment_league_teams);
      sKeys.put("layout/fragment_match_detail_commentary_0", R.layout.fragment_match_detail_commentary);
      sKeys.put("layout/fragment_match_detail_info_0", R.layout.fragment_match_detail_info);
      sKeys.put("layout/fragment_match_detail_score_card_0", R.layout.fragment_match_detail_score_card);
      sKeys.put("layout/fragment_match_detail_teams_0", R.layout.fragment_match_detail_teams);
      sKeys.put("layout/fragment_match_details_0", R.layout.fragment_match_details);
      sKeys.put("layout/fragment_matches_0", R.layout.fragment_matches);
      sKeys.put("layout/fragment_matches_weekly_0", R.layout.fragment_matches_weekly);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_games_0", R.layout.fragment_my_games);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_stage_0", R.layout.fragment_select_stage);
      sKeys.put("layout/fragment_team_detail_matches_0", R.layout.fragment_team_detail_matches);
      sKeys.put("layout/fragment_team_detail_results_0", R.layout.fragment_team_detail_results);
      sKeys.put("layout/fragment_team_detail_squad_0", R.layout.fragment_team_detail_squad);
      sKeys.put("layout/fragment_team_detail_standings_0", R.layout.fragment_team_detail_standings);
      sKeys.put("layout/fragment_team_details_0", R.layout.fragment_team_details);
      sKeys.put("layout/fragment_type_recyclerview_center_0", R.layout.fragment_type_recyclerview_center);
      sKeys.put("layout/fragment_type_recyclerview_top_0", R.layout.fragment_type_recyclerview_top);
      sKeys.put("layout/fragment_type_viewpager_scrollable_0", R.layout.fragment_type_viewpager_scrollable);
      sKeys.put("layout/list_item_commentary_child_0", R.layout.list_item_commentary_child);
      sKeys.put("layout/list_item_commentary_child_latest_over_0", R.layout.list_item_commentary_child_latest_over);
      sKeys.put("layout/list_item_commentary_child_overballs_0", R.layout.list_item_commentary_child_overballs);
      sKeys.put("layout/list_item_commentary_child_players_0", R.layout.list_item_commentary_child_players);
      sKeys.put("layout/list_item_commentary_header_0", R.layout.list_item_commentary_header);
      // Here too the _0 suffix follows the _2 that is already in the resource name, matching the
      // literal checked for internal number 40.
      sKeys.put("layout/list_item_commentary_header_2_0", R.layout.list_item_commentary_header_2);
      sKeys.put("layout/list_item_league_matches_header_0", R.layout.list_item_league_matches_header);
      sKeys.put("layout/list_item_league_stats_0", R.layout.list_item_league_stats);
      sKeys.put("layout/list_item_leagues_favourites_0", R.layout.list_item_leagues_favourites);
      sKeys.put("layout/list_item_matches_child_0", R.layout.list_item_matches_child);
      sKeys.put("layout/list_item_matches_header_0", R.layout.list_item_matches_header);
      sKeys.put("layout/list_item_news_headlines_0", R.layout.list_item_news_headlines);
      sKeys.put("layout/list_item_news_latest_0", R.layout.list_item_news_latest);
      sKeys.put("layout/list_item_result_header_0", R.layout.list_item_result_header);
      sKeys.put("layout/list_item_search_0", R.layout.list_item_search);
      sKeys.put("layout/list_item_select_season_name_0", R.layout.list_item_select_season_name);
      // Keys for the layouts numbered 51 to 54 sit in the same map as all the others. The split
      // into two dispatch methods applies only to building bindings, not to this lookup.
      sKeys.put("layout/list_item_select_stage_0", R.layout.list_item_select_stage);
      sKeys.put("layout/list_item_standings_0", R.layout.list_item_standings);
      sKeys.put("layout/list_item_team_lineup_0", R.layout.list_item_team_lineup);
      // Last of the 54 entries, matching the final put into INTERNAL_LAYOUT_ID_LOOKUP for the same
      // layout.
      sKeys.put("layout/list_item_team_results_0", R.layout.list_item_team_results);
    }
  }
}
