package com.taltanix.planetcricket.data.model.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Author of a news article or a social post; either field stays null when the key is absent. It
 * travels inside the Serializable NewsModel and SocialRawData.
 */
class Author : Serializable {
    /**
     * Without an explicit serialVersionUID, adding or removing a field breaks reading earlier
     * serialized instances.
     */
    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null
}
