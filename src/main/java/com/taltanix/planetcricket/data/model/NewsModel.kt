/*
 * Holds one news article as Serializable mutable properties with empty or zero defaults. Any
 * caller can write every field except author, which only the class itself can set.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.data.enum_.MediaNewsSource
import com.taltanix.planetcricket.data.model.child.Author
import java.io.Serializable

class NewsModel : Serializable {
    var articleId: String = ""
    var headline: String = ""
    var strapline: String = ""
    /**
     * Holds the body text as separate strings, in list order.
     */
    var bodyText: ArrayList<String> = arrayListOf()
    var imageUrl: String = ""
    var thumbnailUrl: String = ""
    var createdDateTs: Long = 0L
    var modifiedDateTs: Double = 0.0
    var author: Author? = null
        private set
    var type: MediaNewsSource? = null
    var url: String? = null
}
