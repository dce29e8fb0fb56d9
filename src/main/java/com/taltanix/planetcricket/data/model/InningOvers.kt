/*
 * Pairs one innings with its over summaries; both default to empty.
 */
package com.taltanix.planetcricket.data.model

import java.util.ArrayList

data class InningOvers(
    var inning: ScoreCardInnings = ScoreCardInnings(),
    var oversOverviews: ArrayList<OversOverviews> = arrayListOf()
)
