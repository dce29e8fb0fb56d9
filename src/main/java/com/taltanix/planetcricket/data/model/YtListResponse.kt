/*
 * Wraps the entries of a list response, which default to an empty list.
 */
package com.taltanix.planetcricket.data.model

data class YtListResponse(
    var items: ArrayList<YtListItem> = ArrayList()
)
