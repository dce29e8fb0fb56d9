/*
 * Summarises a single over: its number, team score, runs and per-ball scores, filled by Gson from
 * same-named JSON keys.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.root.data.model.ScoresModel

/**
 * Each instance gets its own new, empty scores list by default.
 */
data class OversOverviews(
    @SerializedName("overNo") val overNo: Int = 0,
    @SerializedName("teamScore") val teamScore: TeamScore = TeamScore(),
    @SerializedName("runs") val runs: Int = 0,
    @SerializedName("scores") val scores: ArrayList<ScoresModel> = arrayListOf(),
    @SerializedName("detail") val detail: Detail = Detail()
)
