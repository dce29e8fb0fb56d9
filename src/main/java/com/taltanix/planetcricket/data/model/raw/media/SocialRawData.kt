/*
 * Holds one social media item as Gson fills it from the JSON keys named in the annotations. It
 * also derives display strings: getJoinedBodyText joins the body paragraphs, and authorName and
 * authorUrl read through the optional author.
 */
package com.taltanix.planetcricket.data.model.raw.media

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.data.enum_.MediaSocialSource
import com.taltanix.planetcricket.data.model.child.Author

import java.io.Serializable

open class SocialRawData : Serializable {
    @SerializedName("type")
    var type: MediaSocialSource? = null

    @SerializedName("articleId")
    var articleId: String? = null

    @SerializedName("strapline")
    var strapline: String? = null

    @SerializedName("originalBodyText")
    var originalBodyText: List<String>? = null

    @SerializedName("bodyText")
    var bodyText: List<String>? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("author")
    var author: Author? = null

    @SerializedName("createdDateTs")
    var createdDateTs: Long? = null

    @SerializedName("modifiedDateTs")
    var modifiedDateTs: Long? = null

    /**
     * Returns "" when bodyText is null or empty; otherwise joins the items with newlines, so ["a",
     * "b"] gives "a\nb". The isNotEmpty check keeps a newline off the start of the text.
     */
    fun getJoinedBodyText(): String {
        if (bodyText != null && !bodyText!!.isEmpty()) {
            val result = StringBuilder()
            for (item in bodyText!!) {
                if (result.isNotEmpty()) {
                    result.append("\n")
                }
                result.append(item)
            }
            return result.toString()
        }
        return ""
    }

    val authorName: String?
        get() {
            if (author != null && author!!.name != null) {
                return "@" + author!!.name
            }
            return null
        }

    /**
     * Null whenever author is null; otherwise the author's url as it is, which may itself be null.
     */
    val authorUrl: String?
        get() = if (author != null) {
            author!!.url
        } else {
            null
        }
}
