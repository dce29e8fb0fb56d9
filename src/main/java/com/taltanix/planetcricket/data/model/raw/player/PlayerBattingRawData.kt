/*
 * Maps a player's batting statistics JSON onto nested objects through Gson's @SerializedName keys,
 * with every field nullable. Statistics pairs a list of column names with Rows, where each
 * statistic is a Stage holding one string per format. A caller reads one cell by taking a
 * statistic from Rows and passing Statistics.columns and an index to that Stage's getStageByName.
 */
package com.taltanix.planetcricket.data.model.raw.player

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlayerBattingRawData {

    @SerializedName("id")
    var id: Int? = null
    @SerializedName("nm")
    var name: String? = null
    @SerializedName("battingStatistics")
    var statistics: Statistics? = null

    /**
     * Values stay strings, so numeric statistics arrive unparsed.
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
         * Turns the index into a stage name, then into the matching field. For example, columns
         * ["TEST","ODI"] with column 1 returns odi, and with column 2 returns null. A null list, a
         * name outside the six keys, or a name in a different case also gives null. column must
         * not be negative, since only the upper bound is checked.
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

    /**
     * columns orders the stages that every Stage in rows is read by.
     */
    class Statistics {
        @SerializedName("columns")
        @Expose
        var columns: List<String>? = null

        @SerializedName("rows")
        @Expose
        var rows: Rows? = null

    }

    class Rows {
        @SerializedName("battingAverage")
        var average: Stage? = null
        @SerializedName("ballsFaced")
        var ballsFaced: Stage? = null
        @SerializedName("catches")
        var catches: Stage? = null
        @SerializedName("centuries")
        var centuries: Stage? = null
        @SerializedName("fifties")
        var fifties: Stage? = null
        @SerializedName("fours")
        var fours: Stage? = null
        @SerializedName("highestScores")
        var highestScores: Stage? = null
        @SerializedName("innings")
        var innings: Stage? = null
        @SerializedName("matches")
        var matches: Stage? = null
        @SerializedName("notOuts")
        var notOuts: Stage? = null
        @SerializedName("runs")
        var runs: Stage? = null
        @SerializedName("sixes")
        var sixes: Stage? = null
        @SerializedName("strikeRate")
        var strikeRate: Stage? = null
        @SerializedName("stumps")
        var stumps: Stage? = null
    }

}
