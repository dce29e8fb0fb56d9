/*
 * Holds one video item as Gson fills it from JSON, with nested classes for the author, the
 * engagement counts and the attached media. Every field is nullable and starts as null, so a key
 * missing from the JSON leaves that field null. Unlike SocialRawData, type is a plain String, and
 * this class declares its own nested Author instead of importing one.
 */
package com.taltanix.planetcricket.data.model.raw.media

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class VideoRawData : Serializable {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("articleId")
    var articleId: String? = null

    @SerializedName("headline")
    var headline: String? = null

    @SerializedName("strapline")
    var strapline: String? = null

    @SerializedName("bodyText")
    var bodyText: List<String>? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("author")
    var author: Author? = null

    @SerializedName("engagementMetrics")
    var engagementMetrics: EngagementMetrics? = null

    @SerializedName("createdDateTs")
    var createdDateTs: Long? = null

    /**
     * Read from its own createdDt_DEBUG key and held as text, apart from the numeric
     * createdDateTs.
     */
    @SerializedName("createdDt_DEBUG")
    var createdDtDEBUG: String? = null

    @SerializedName("modifiedDateTs")
    var modifiedDateTs: Long? = null

    @SerializedName("media")
    var media: List<Medium>? = null

    /**
     * Author record used only by VideoRawData; besides name and url it also carries userId.
     */
    class Author {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("userId")
        var userId: String? = null
    }

    /**
     * These counts are Int, whereas Kudos holds similar scores as Long, so a count above
     * Int.MAX_VALUE cannot be held here.
     */
    class EngagementMetrics {
        @SerializedName("score")
        var score: Int? = null

        @SerializedName("youtubeScore")
        var youtubeScore: Int? = null

        @SerializedName("youtubeComments")
        var youtubeComments: Int? = null

        @SerializedName("youtubeLikes")
        var youtubeLikes: Int? = null

        @SerializedName("youtubeDislikes")
        var youtubeDislikes: Int? = null

        @SerializedName("youtubeRating")
        var youtubeRating: Int? = null

        @SerializedName("youtubeFavorites")
        var youtubeFavorites: Int? = null

        @SerializedName("youtubeViews")
        var youtubeViews: Int? = null
    }

    /**
     * One entry of the media list; its width and height may be null when the JSON leaves them out.
     */
    class Medium {
        @SerializedName("type")
        var type: String? = null

        @SerializedName("content")
        var content: String? = null

        @SerializedName("width")
        var width: Int? = null

        @SerializedName("height")
        var height: Int? = null
    }
}
