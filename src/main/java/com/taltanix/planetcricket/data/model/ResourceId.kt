/*
 * Pairs a kind string with a video id. Both are non-null and mutable.
 */
package com.taltanix.planetcricket.data.model

data class ResourceId (
    var kind: String,

    var videoId: String
)
