/*
 * Defines top-level string keys for screens, lists and news sections, player role labels and match
 * tabs, plus one mutable team id. Most values repeat their names in upper case, but several are
 * lower-case or differ from the name.
 */
package com.taltanix.planetcricket.data.constant

 const val model = "model"
 const val stageId = "stageId"
 const val teamID = "teamID"
 const val stageModel = "stageModel"
 const val SELECT_STAGE = "SELECT_STAGE"
 const val COUNTRY_STAGES = "COUNTRY_STAGES"
 const val MY_GAMES = "MY_GAMES"
 const val IN_PLAY = "IN_PLAY"
 const val CALENDAR = "CALENDAR"
 const val PINNED_STAGES = "PINNED_STAGES"
 const val WEEKLY = "WEEKLY"
 const val OPEN_VIDEO_KEY = "OPEN_VIDEO_KEY"
 const val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"
 const val LEAGUES_LIST = "LEAGUES_LIST"
 const val TEAMS_LIST = "TEAMS_LIST"
 const val LEAGUE = "LEAGUE"
 const val LEAGUE_STATS = "LEAGUE_STATS"
 const val TEAM = "TEAM"
 const val TEAM_RESULT = "TEAM_RESULT"
 const val TEAM_STANDINGS = "TEAM_STANDINGS"
 const val TEAM_LINE_UP = "TEAM_LINE_UP"
 /**
  * This value is lower-case, unlike the upper-case keys TEAM and TEAMS_LIST.
  */
 const val TEAMS = "teams"
 const val LEAGUE_TEAMS = "LEAGUE_TEAMS"
 const val LEAGUE_STANDINGS = "LEAGUE_STANDINGS"
 /**
  * The name says live but the value says latest.
  */
 const val LIVE_NEWS = "latest_news"
 const val HEADLINE_NEWS = "headline_news"
 const val RELATED_ARTICLES = "related_articles"
 const val NEWS_DETAIL = "news_detail"
 /**
  * Role labels are capitalised display text with spaces, so they match only exactly this spelling.
  */
 const val WICKETKEEPER = "Wicketkeeper"
 const val ALL_ROUNDER = "All rounder"
 const val BOWLER = "Bowler"
 const val BATSMAN = "Batsman"
 const val COMPETITIONS = "competitions"

 const val COMMENTARY = "COMMENTARY"
 const val COMMENTARY_NEW = "COMMENTARY_NEW"
 const val MATCH_SCORECARD = "match_scorecard"
 const val MATCH_LINEUP = "match_lineup"
 const val HIGHLIGHTS = "HIGHLIGHTS"
 /**
  * Starts empty, and as a top-level var any code can reassign it. Every reader sees the latest
  * value.
  */
 var TEAM_ID : String = ""
