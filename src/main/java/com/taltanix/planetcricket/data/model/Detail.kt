/*
 * Groups batsmen, a single bowler and over comments; Gson reads the comments from key "overCmts",
 * and every field defaults to an empty instance.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Detail(
    @SerializedName("batsmen")
    var batsmen: ArrayList<Batsmen> = ArrayList(),
    @SerializedName("bowler")
    var bowler: Bowler = Bowler(),
    @SerializedName("overCmts")
    var overComments: ArrayList<OverComments> = ArrayList()
)
