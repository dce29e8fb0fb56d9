/*
 * Describes one team in a match, with its scores, display text and winner and active flags; every
 * field has a default, so a no-argument constructor exists.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeamsModel(
    var id: String = "",
    @SerializedName("nm") var name: String = "",
    var country: String = "",
    var placeHolder: Boolean = false,
    var scores: ArrayList<ScoresModel> = ArrayList(),
    var displayScores: String = "",
    var isWinner: Boolean = false,
    var isActive: Boolean = false
) : Serializable {

    /**
     * Returns only the name, so string conversion shows just the team name.
     */
    override fun toString(): String {
        return name
    }
}
