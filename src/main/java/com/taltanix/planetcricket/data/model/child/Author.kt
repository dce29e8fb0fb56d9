package com.taltanix.planetcricket.data.model.child

import com.google.gson.annotations.SerializedName

/**
 * Author of a news article or a social post; either field stays null when the key is absent.
 */
class Author {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null
}
