/*
 * Pairs a mutable list of scorecard innings with one odds object, both replaceable after
 * construction.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.data.model.odds.NestedOdds

data class ScoreCardModel(
    var innings: ArrayList<ScoreCardInnings> = ArrayList(),
    var odds: NestedOdds = NestedOdds()
) : java.io.Serializable
