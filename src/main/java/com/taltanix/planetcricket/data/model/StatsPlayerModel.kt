/*
 * Holds one player's stat from JSON, where the key nm fills name.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

data class StatsPlayerModel(
    var id: String = "",
    @SerializedName("nm")
    var name: String = "",
    var type: String = "",
    var statsVal: String = ""
)
