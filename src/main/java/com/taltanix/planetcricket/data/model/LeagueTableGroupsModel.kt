/*
 * Holds one group's ranks and a flag for showing the points column.
 */
package com.taltanix.planetcricket.data.model

data class LeagueTableGroupsModel (
    var displayPointsColumn : Boolean=false,
    var ranks : ArrayList<RanksModel> = ArrayList()
    )
