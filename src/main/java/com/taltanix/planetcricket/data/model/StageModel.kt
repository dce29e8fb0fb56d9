/*
 * Describes a stage with season, category and gender read from JSON, with name read from the key
 * "nm".
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

/**
 * id and isFavourite are vars with no annotation, so code can set them after parsing.
 */
data class StageModel(
    var id : String = "",
    @SerializedName("nm")
    var name: String = "",
    @SerializedName("season")
    val season: String = "",
    @SerializedName("category")
    val category: Category = Category(),
    @SerializedName("gender")
    val gender: String = "",
    var isFavourite: Boolean = false
) : java.io.Serializable
