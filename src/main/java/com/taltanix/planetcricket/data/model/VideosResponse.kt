/*
 * Wraps a list of videos, which defaults to an empty list.
 */
package com.taltanix.planetcricket.data.model

data class VideosResponse(
    var videos: ArrayList<Video> = ArrayList()
)
