/*
 * Serializable enum telling whether a news item is an RSS article or an RSS link.
 */
package com.taltanix.planetcricket.data.enum_

import java.io.Serializable

enum class MediaNewsSource : Serializable {
    RSS_ARTICLE,
    RSS_LINK
}
