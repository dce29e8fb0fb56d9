/*
 * Holds an official's id, name, pos and country, read by Gson; JSON key nm fills name.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Referee(
    @SerializedName("id") val id: String = "",
    @SerializedName("nm") val name: String = "",
    @SerializedName("pos") val pos: String = "",
    @SerializedName("country") val country: String = "",
) : Serializable
