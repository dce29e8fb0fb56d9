/*
 * Holds one list entry's descriptive data: channel, title, description, playlist, thumbnails and
 * resource reference, all required.
 */
package com.taltanix.planetcricket.data.model

data class Snippet(
    var channelId: String,
    var title: String,
    var description: String,
    var playlistId : String,
    var thumbnails: Thumbnails,
    var resourceId: ResourceId,
    var channelTitle: String

)
