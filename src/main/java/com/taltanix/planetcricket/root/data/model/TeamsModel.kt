/*
 * Mutable, Serializable team record holding its scores, a display string and winner and active
 * flags; its text form is only nm.
 */
package com.taltanix.planetcricket.root.data.model

import java.io.Serializable

data class TeamsModel(
    var id: String = "",
    var nm: String = "",
    var country: String = "",
    var placeHolder: Boolean = false,
    var scores: ArrayList<ScoresModel> = arrayListOf(),
    var displayScores: String = "",
    var isWinner: Boolean = false,
    var isActive:Boolean = false
) : Serializable {
    /**
     * String templates and other toString callers show nm alone, never the country, id or scores.
     */
    override fun toString(): String {
        return this.nm
    }

}
