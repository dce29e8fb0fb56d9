/*
 * Holds a country id and name; Gson reads the name from key "nm".
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CountryModel(
    var id: String = "",
    @SerializedName("nm")
    var name: String = ""
) : Serializable
