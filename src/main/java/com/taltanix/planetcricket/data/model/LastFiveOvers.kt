/*
 * Holds runs and wickets as integers, each zero when not set.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LastFiveOvers(
    @SerializedName("runs") val runs: Int = 0,
    @SerializedName("wickets") val wickets: Int = 0

) : Serializable
