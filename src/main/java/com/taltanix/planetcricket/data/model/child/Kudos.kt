package com.taltanix.planetcricket.data.model.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Kudos Model
 *
 * @property score             Kudos score
 * @property youtubeScore      Kudos score from youtube
 * @property youtubeComments   Comments count from youtube
 * @property youtubeViews      Views count from youtube
 */
class Kudos : Serializable {
    /**
     * All four counts are nullable so that a field missing from the JSON stays null, which keeps
     * it distinct from a real zero score.
     */
    @SerializedName("score")
    var score: Long? = null

    @SerializedName("youtube_score")
    var youtubeScore: Long? = null

    @SerializedName("youtube_comments")
    var youtubeComments: Long? = null

    @SerializedName("youtube_views")
    var youtubeViews: Long? = null
}
