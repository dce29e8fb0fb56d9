/*
 * Pairs a stage with its league table groups, both empty by default.
 */
package com.taltanix.planetcricket.data.model

data class LeagueTablesStandingsModel  (
    var stage  : StageModel  = StageModel (),
    var leagueTableGroups  : ArrayList<LeagueTableGroupsModel> = ArrayList()
)
