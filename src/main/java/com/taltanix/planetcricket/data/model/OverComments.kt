/*
 * One commentary entry for an over, read by Gson from JSON: cmt fills comment and
 * outtedBatsmanDetail fills outedBatsmanDetail.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.root.data.model.ScoresModel
import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class OverComments(
    @SerializedName("overBallNo") val overBallNo: String = "",
    @SerializedName("scoreTotal_DEBUG") val scoreTotal_DEBUG: Int = 0,
    @SerializedName("isBall") val isBall: Boolean = false,
    @SerializedName("cmt") val comment: String = "",
    @SerializedName("score") val score: ScoresModel = ScoresModel(),
    @SerializedName("outtedBatsmanDetail") val outedBatsmanDetail: Batsmen = Batsmen(),
) : Serializable
