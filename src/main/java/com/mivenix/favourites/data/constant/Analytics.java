/*
 * Holds string event names for analytics: TRACK_ keys name the match, team and stage detail
 * screens, and ACTION_ keys name search and refresh user actions.
 */
package com.mivenix.favourites.data.constant;

@Deprecated
public class Analytics {
    //Track
    public static final String TRACK_DETAIL_MATCH = "detail_match";
    public static final String TRACK_DETAIL_TEAM = "detail_team";
    public static final String TRACK_DETAIL_STAGE = "detail_stage";

    //Action
    public static final String ACTION_SEARCH_OPEN = "action_search_open";
    public static final String ACTION_SEARCH = "action_search";
    public static final String ACTION_REFRESH_PULL = "action_refresh_pull";
    public static final String ACTION_REFRESH_BUTTON = "action_refresh_button";
}
