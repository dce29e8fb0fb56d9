/*
 * Holds a partnership's runs and balls, read by Gson from same-named JSON keys.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Partnership(
    @SerializedName("runs") val runs: Int = 0,
    @SerializedName("balls") val balls: Int = 0,
) : Serializable
