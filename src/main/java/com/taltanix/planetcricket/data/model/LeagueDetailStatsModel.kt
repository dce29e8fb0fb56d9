/*
 * Holds a titled list of player statistics, both empty by default.
 */
package com.taltanix.planetcricket.data.model

data class LeagueDetailStatsModel (
    var title : String="",
    var statsPlayers : ArrayList<StatsPlayerModel> = ArrayList()
    )
