/*
 * Carries one live match update: team, scores, comment, batsmen, current bowler and over
 * summaries.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.root.data.model.ScoresModel
import com.taltanix.planetcricket.root.data.model.TeamsModel

/**
 * Each key matches its property name, so renaming a property leaves Gson's JSON key unchanged.
 */
class LiveMatchData (
    @SerializedName("team") val team: TeamsModel = TeamsModel(),
    @SerializedName("scores") val scores: ScoresModel = ScoresModel(),
    @SerializedName("comment") val comment: String = "",
    @SerializedName("batsmen") val batsmen: ArrayList<Batsmen> = ArrayList(),
    @SerializedName("bowler") val bowler: Bowler = Bowler(),
    @SerializedName("oversOverviews") val oversOverviews: ArrayList<OversOverviews>
)
