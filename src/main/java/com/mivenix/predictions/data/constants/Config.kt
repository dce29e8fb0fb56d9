/*
 * Holds the base URL that UrlHelper puts before every prediction path.
 */
package com.mivenix.predictions.data.constants

object Config {
    val BASE_PRE_URL = "https://predictions.sportsapp.example/api/"
}
