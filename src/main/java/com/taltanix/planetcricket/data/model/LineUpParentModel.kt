/*
 * Groups lineups and squads as two separate LineUpModel lists, each empty by default.
 */
package com.taltanix.planetcricket.data.model

data class LineUpParentModel(
    var lineups: ArrayList<LineUpModel> = ArrayList(),
    var squads: ArrayList<LineUpModel> = ArrayList()
)
