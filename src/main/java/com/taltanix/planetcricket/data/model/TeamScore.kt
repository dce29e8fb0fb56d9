/*
 * Serializable team result from JSON; score and wickets default to zero, so a missing key reads as
 * zero, never null.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.root.data.model.TeamsModel

import java.io.Serializable

data class TeamScore(
        @SerializedName("team")
        val team: TeamsModel = TeamsModel(),
        @SerializedName("score")
        val score: Int = 0,
        @SerializedName("wickets")
        val wickets: Int = 0
) : Serializable
