/*
 * Carries the run rate as a String, plus batsmen and over comments; Gson reads them from keys
 * crrRunRate, batsmen and overCmts.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class LatestOverDetail(
    @SerializedName("crrRunRate") var currentRunRate: String = "",
    var batsmen: ArrayList<Batsmen> = arrayListOf(),
    @SerializedName("overCmts") var overComments: ArrayList<OverComments> = arrayListOf()
) : Serializable
