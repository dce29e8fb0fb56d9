/*
 * Defines string constants for settings keys and screen names, grouped into the menu, the main
 * tabs and the match, league and team detail screens. All values are lower-case snake_case. Some
 * values differ from their constant names, and a few equal values defined in MixConstants.
 */
package com.taltanix.planetcricket.constant

/**
 * Settings keys: one dark-mode switch and two for auto refresh, its on/off flag and its interval.
 */
const val SETTINGS_DARK_MODE = "dark_mode"
const val SETTINGS_AUTO_REFRESH = "auto_refresh"
const val SETTINGS_AUTO_INTERVAL = "auto_refresh_interval"

//menu
const val SCREEN_MAIN_MENU = "main_menu"
const val SCREEN_MENU_NOTIFICATION = "menu_notification"
const val SCREEN_MENU_PRIVACY_POLICY = "menu_privacy_policy"
const val SCREEN_MENU_ABOUT = "menu_about"
const val SCREEN_MENU_REFRESH = "menu_refresh"
const val SCREEN_MENU_CONTACT_US = "menu_contact_us"

//Main
const val SCREEN_SPLASH = "splash"
const val SCREEN_MAIN_MATCHES = "main_matches"
const val SCREEN_MAIN_IN_PLAY = "main_in_play"
const val SCREEN_MAIN_MY_GAMES = "main_my_games"
const val SCREEN_MAIN_NEWS = "main_news"

//other screens
const val SCREEN_MATCH = "match_detail"
const val SCREEN_SUB_SELECT_STAGE = "select_stage"
const val SCREEN_SUB_SEARCH = "search"
const val SCREEN_SUB_NEWS_DETAIL = "news_detail"
/**
 * The value says calendar rather than date, so look up this screen by the value, not by the name.
 */
const val SCREEN_SUB_MATCHES_DATE = "matches_from_calendar"

const val SCREEN_MATCH_SCORECARD = "match_scorecard"
const val SCREEN_MATCH_COMMENTARY = "match_commentary"
const val SCREEN_MATCH_TEAMS = "match_teams"
const val SCREEN_MATCH_INFO = "match_info"
const val SCREEN_MATCH_HIGHLIGHTS = "match_highlights"


/**
 * Each detail screen has a base name followed by its tab names, which share that screen's prefix.
 */
const val SCREEN_LEAGUE = "league_detail"
const val SCREEN_LEAGUE_TEAMS = "league_teams"
const val SCREEN_LEAGUE_MATCHES = "league_matches"
const val SCREEN_LEAGUE_STANDINGS = "league_standings"
const val SCREEN_LEAGUE_STATS = "league_stats"


const val SCREEN_TEAM = "team_detail"
const val SCREEN_TEAM_RESULTS = "team_results"
const val SCREEN_TEAM_STANDINGS = "team_standings"
const val SCREEN_TEAM_MATCHES = "team_matches"
const val SCREEN_TEAM_SQUAD = "team_squad"
