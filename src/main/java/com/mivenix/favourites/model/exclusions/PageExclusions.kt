/*
 * Gson model holding language and sport string lists for the news and news detail pages; both page
 * objects start as empty instances, every list starts null.
 */
package com.mivenix.favourites.model.exclusions

import com.google.gson.annotations.SerializedName

class PageExclusions {
    @SerializedName("news")
    var news = News()

    @SerializedName("news_detail")
    var newsDetail = NewsDetail()

    class News {
        @SerializedName("language")
        var languages: List<String>? = null

        @SerializedName("sport")
        var sports: List<String>? = null
    }

    class NewsDetail {
        @SerializedName("language")
        var languages: List<String>? = null

        @SerializedName("sport")
        var sports: List<String>? = null
    }
}
