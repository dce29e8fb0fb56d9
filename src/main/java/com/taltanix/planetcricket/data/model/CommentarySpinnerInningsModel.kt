/*
 * Labels one team innings and carries a separate ordering value.
 */
package com.taltanix.planetcricket.data.model

data class CommentarySpinnerInningsModel(
        var teamName: String = "",
        var inning: Int = 0,
        var order: Int = 0,
    ) {
    /**
     * Renders e.g. "Kenya (inning 2)"; order is left out.
     */
    override fun toString(): String {
        return "$teamName (inning $inning)"
    }
}
