/*
 * Holds one team's row of standings, with match results counted as integers.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.root.data.model.TeamsModel

/**
 * Fields are vars without SerializedName, so they can change after construction; points and nrr
 * stay text.
 */
data class RanksModel(
    var team: TeamsModel = TeamsModel(),
    var rank: Int = 0,
    var matches: Int = 0,
    var won: Int = 0,
    var lost: Int = 0,
    var draw: Int = 0,
    var abandoned: Int = 0,
    var noResult: Int = 0,
    var points: String = "",
    var nrr: String = ""
)
