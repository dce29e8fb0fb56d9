package com.taltanix.planetcricket.data.constant

import com.taltanix.planetcricket.BuildConfig

object Config {
    /**
     * Ends with a slash, so paths are appended directly.
     */
    val BASE_API_URL = BuildConfig.BASE_API_URL

    /**
     * Example: id 42 gives BASE_API_URL + "v1/players/image/two/42"; the id is appended unencoded.
     */
    fun getPlayerUrl(playerId: String): String {
        return BASE_API_URL + "v1/players/image/two/" + playerId
    }
}
