/*
 * Groups partnership, last-five-overs and last-ten-overs figures and a lastWicket integer into one
 * Serializable value that Gson fills by its JSON names.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Deprecated("Not used, not sure why")
data class KeyStats(
    @SerializedName("partnership") val partnership: Partnership = Partnership() ,
    @SerializedName("lastFiveOvers") val lastFiveOvers: LastFiveOvers = LastFiveOvers() ,
    @SerializedName("lastTenOvers") val lastTenOvers: LastTenOvers = LastTenOvers() ,
    @SerializedName("lastWicket") val lastWicket: Int = 0

) : Serializable
