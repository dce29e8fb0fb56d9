/*
 * Gson-mapped JSON holding an optional videos array, each entry carrying a nullable code.
 */
package com.taltanix.planetcricket.data.model.raw.youtube

import com.google.gson.annotations.SerializedName

class HighlightRawData {
    @SerializedName("videos")
    var videos: ArrayList<Video>? = null

    class Video {
        @SerializedName("code")
        var code: String? = null
    }
}
