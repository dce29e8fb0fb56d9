/*
 * Runs and wickets over the last ten overs, both zero by default.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LastTenOvers (
    @SerializedName("runs") val runs: Int = 0,
    @SerializedName("wickets") val wickets: Int = 0)
    : Serializable
