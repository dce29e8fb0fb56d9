/*
 * Gson-mapped model of a response with a top-level etag and an items array; each item nests its
 * id, contentDetails with a duration string, and a snippet with title and thumbnails. All fields
 * are nullable and start as null, so keys absent from the JSON stay null. Every class implements
 * Serializable so the whole tree can be serialized.
 */
package com.taltanix.planetcricket.data.model.raw.youtube

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class YoutubeVideoRawData  : Serializable{
    @SerializedName("etag")
    var etag: String? = null
    @SerializedName("items")
    var items: ArrayList<Item>? = null

    open class Item  : Serializable{
        @SerializedName("contentDetails")
        var contentDetails: ContentDetails? = null
        @SerializedName("etag")
        var etag: String? = null
        @SerializedName("id")
        var id: String? = null
        @SerializedName("snippet")
        var snippet: Snippet? = null
    }

    class ContentDetails : Serializable{
        @SerializedName("duration")
        var duration: String? = null
    }

    class Snippet : Serializable{
        @SerializedName("thumbnails")
        var thumbnails: Thumbnails? = null
        @SerializedName("title")
        var title: String? = null
    }

    /**
     * Any resolution may be null, so callers must null-check whichever size they pick.
     */
    class Thumbnails : Serializable{
        @SerializedName("high")
        var high: Resolution? = null
        @SerializedName("maxres")
        var maxres: Resolution? = null
        @SerializedName("medium")
        var medium: Resolution? = null
        @SerializedName("standard")
        var standard: Resolution? = null
    }

    class Resolution : Serializable{
        @SerializedName("url")
        var url: String? = null
    }
}
