/*
 * Groups a date-time pattern with a literal T separator and argument keys whose values equal their
 * names.
 */
package com.taltanix.planetcricket.data.constant

object Constant {

    const val BACKEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    const val STAGE_ID_ARG = "STAGE_ID_ARG"

    const val TEAM_ID_ARG = "TEAM_ID_ARG"

    const val SEASON_ARG = "SEASON_ARG"
    const val MATCH_ID_ARG = "MATCH_ID_ARG"

    const val DATE_ARG = "DATE_ARG"
}
