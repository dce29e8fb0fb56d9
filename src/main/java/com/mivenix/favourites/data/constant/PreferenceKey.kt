/*
 * Holds the GET_TOKEN_ATTEMPT preference key as a shared string constant.
 */
package com.mivenix.favourites.data.constant

object PreferenceKey {
    val GET_TOKEN_ATTEMPT: String = "GET_TOKEN_ATTEMPT"
}
