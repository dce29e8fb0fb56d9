/*
 * One list entry: its id, descriptive snippet and content details, all required.
 */
package com.taltanix.planetcricket.data.model

data class YtListItem(
    var id : String,
    var snippet: Snippet,
    var contentDetails: ContentDetails
)
