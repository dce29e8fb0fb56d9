/*
 * Labels one innings for selection.
 */
package com.taltanix.planetcricket.data.model

data class ScoreCardSpinnerInningsModel(
    val teamName: String = "",
    val score: String = "",
    var isSelected: Boolean = false,
    var inning: Int = 0,
    var order: Int = 0
) {
    override fun toString(): String {
        // For example, teamName "Team A" with inning 2 gives "Team A (inning 2)"; score and order
        // are left out.
        return "$teamName (inning $inning)"
    }
}
