/*
 * Holds one bowler's figures from JSON, each field tied to its key by @SerializedName. Overs is
 * kept as a String defaulting to "0", and the count fields are Ints defaulting to zero.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Bowler(
        @SerializedName("id")
        val id: String = "",

        @SerializedName("nm")
        val nm: String = "",

        @SerializedName("overs")
        val overs: String = "0",

        @SerializedName("score")
        val score: Int = 0,

        @SerializedName("wickets")
        val wickets: Int = 0,

        @SerializedName("runrate")
        val runRate: String = "",

        @SerializedName("maidenOvers")
        val maidenOvers: Int = 0,

        @SerializedName("wide")
        val wide: Int = 0,

        @SerializedName("noBall")
        val noBall: Int = 0,

        @SerializedName("order")
        val order: Int = 0
) : Serializable
