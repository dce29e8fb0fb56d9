/*
 * Pairs a code with a display name, filled by Gson and usable as Serializable.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Category(
    @SerializedName("codeNm")
    val codeNm: String = "",
    @SerializedName("displayNm")
    val displayNm: String = ""
) : Serializable
