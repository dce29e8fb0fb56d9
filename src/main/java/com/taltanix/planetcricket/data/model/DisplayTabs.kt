/*
 * Holds one on/off flag per tab a screen can show, all off by default, in a Serializable value
 * that can be passed whole between components.
 */
package com.taltanix.planetcricket.data.model

import java.io.Serializable

/**
 * Every flag is a mutable var, so a caller can start from the all-false default and switch on only
 * the tabs it needs.
 */
data class DisplayTabs(
    var info: Boolean=false,
    var lineupsAndSquads: Boolean=false,
    var live: Boolean=false,
    var scorecard: Boolean=false,
    var wickets: Boolean=false,
    var overs: Boolean=false,
    var highlights: Boolean=false,
    var h2h: Boolean=false,
    var media: Boolean=false,
    var leagueTable: Boolean=false,
    var matches: Boolean=false,
    var standings: Boolean=false,
    var social: Boolean=false,
    var stats: Boolean=false,
    var odds: Boolean=false,
    var news: Boolean=false,
    var squad: Boolean=false,
    var videos: Boolean=false,
) : Serializable
