/*
 * Maps a player's bowling statistics JSON onto nested Gson-bound objects shaped like the batting
 * model, with every field nullable so an absent key stays null. Rows lists the bowling measures,
 * each a Stage with one string per format, and Statistics.columns names the formats in order.
 * getStageByName joins the two, resolving a column index through that list to one Stage field.
 */
package com.taltanix.planetcricket.data.model.raw.player

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlayerBowlingRawData {

    @SerializedName("id")
    var id: Int? = null
    @SerializedName("nm")
    var name: String? = null
    @SerializedName("bowlingStatistics")
    var statistics: Statistics? = null

    /**
     * Each value stays a string, including averages and rates, so callers parse it themselves.
     */
    class Stage {
        @SerializedName("FC")
        var fc: String? = null
        @SerializedName("IPL")
        var ipl: String? = null
        @SerializedName("ODI")
        var odi: String? = null
        @SerializedName("T20")
        var t20: String? = null
        @SerializedName("T20I")
        var t20i: String? = null
        @SerializedName("TEST")
        var test: String? = null

        /**
         * Checks only that columns is non-null and longer than column, so a negative index throws.
         * For example, with columns ["IPL","FC","T20I"], column 2 yields t20i and column 5 yields
         * null, as does any unknown or differently cased name.
         */
        fun getStageByName(columns: List<String>?, column: Int): String? {
            if (columns != null && columns.size > column) {
                val stageName = columns[column]
                return when (stageName) {
                    "TEST" ->  {
                        test
                    }
                    "ODI" ->  {
                        odi
                    }
                    "T20" -> {
                        t20
                    }
                    "T20I" ->  {
                        t20i
                    }
                    "IPL" ->  {
                        ipl
                    }
                    "FC" ->  {
                        fc
                    }
                    else -> null

                }
            } else {
                return null
            }
        }
    }

    class Statistics {
        @SerializedName("columns")
        @Expose
        var columns: List<String>? = null

        @SerializedName("rows")
        @Expose
        var rows: Rows? = null

    }

    /**
     * Each field is one row of the table; a row absent from the JSON stays null.
     */
    class Rows {
        @SerializedName("balls")
        var balls: Stage? = null
        @SerializedName("bestBallInnings")
        var bestBallInnings: Stage? = null
        @SerializedName("bestBallMatch")
        var bestBallMatch: Stage? = null
        @SerializedName("bowlingAverage")
        var bowlingAverage: Stage? = null
        @SerializedName("bowlingStrikeRate")
        var bowlingStrikeRate: Stage? = null
        @SerializedName("economyRate")
        var economyRate: Stage? = null
        @SerializedName("fiveWicketsTaken")
        var fiveWicketsTaken: Stage? = null
        @SerializedName("fourWicketsTaken")
        var fourWicketsTaken: Stage? = null
        @SerializedName("innings")
        var innings: Stage? = null
        @SerializedName("matches")
        var matches: Stage? = null
        @SerializedName("runs")
        var runs: Stage? = null
        @SerializedName("wickets")
        var wickets: Stage? = null
    }

}
