/*
 * Turns a player's raw batting statistics into the flat list of rows that the player statistics
 * list adapter displays. The public convert method accepts an untyped value and, when it is
 * batting data, adds one header item and then one content item per statistic that is present.
 * Every item carries six texts: a leading title and up to five stage values, with the header's
 * five values taken from the statistics' column list by position. Each content row resolves its
 * values through the same column list, which keeps row cells aligned under the header cells.
 */
package com.taltanix.planetcricket.io.convert

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.raw.player.PlayerBattingRawData
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerStatisticRecyclerAdapter
import com.taltanix.planetcricket.utils.getString
import com.mivenix.favourites.utils.LogUtils

object PlayerBattingConverter {

    private const val TAG = "PlayerBattingConverter"

    /**
     * Any input that is not PlayerBattingRawData, including null, yields an empty list. Otherwise
     * the list grows in a fixed order, so the adapter shows rows exactly in call order.
     */
    suspend fun convert(any: Any?): ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem> {
        val items = arrayListOf<PlayerStatisticRecyclerAdapter.AdapterItem>()

        try {
            if (any is PlayerBattingRawData) {

                // The header is added before any content row so that it sits at index 0. Its first
                // text is the tab title, and the next five are column names 0 to 4, each null when
                // that column does not exist.
                items.add(
                    getHeader(
                        getString(R.string.tab_batting),
                        getHeaderStage(any, 0),
                        getHeaderStage(any, 1),
                        getHeaderStage(any, 2),
                        getHeaderStage(any, 3),
                        getHeaderStage(any, 4)
                    )
                )

                // Each call appends at most one row and silently skips the statistic when its row
                // object is null. Reordering these calls reorders the rows on screen.
                getContentMatches(items, any)
                getContentInning(items, any)
                getContentNotOuts(items, any)
                getContentRuns(items, any)
                getContentHighestScore(items, any)
                getContentAverage(items, any)
                getContentFaced(items, any)
                getContentStrikeRate(items, any)
                getContentCenturies(items, any)
                getContentFifties(items, any)
                getContentFours(items, any)
                getContentSixes(items, any)
                getContentCatches(items, any)
                getContentStumps(items, any)
            }

        } catch (e: Exception) {
            // A failure part way through is only logged, not rethrown. The caller then receives
            // the items built before the failure, so a list holding only the header is possible.
            LogUtils.e(TAG, "convert", e)
        }

        return items
    }

    /**
     * Gives the column name at a zero-based position, or null when the columns list is missing or
     * too short. For example, with three columns, positions 0 to 2 return names, while positions 3
     * and 4 return null and leave those header cells empty.
     */
    private fun getHeaderStage(data: PlayerBattingRawData, column: Int): String? {
        if (data.statistics?.columns != null) {
            if (data.statistics!!.columns!!.size > column) {
                return data.statistics!!.columns!![column]
            }
        }
        return null
    }

    private fun getContentMatches(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        // The null check on the whole chain is what makes the non-null assertions below hold. They
        // read the same properties again, so they rely on the data not changing between the check
        // and the reads. Every getContent method repeats this pattern with a different row and
        // label.
        if (data.statistics?.rows?.matches != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_matches),
                    data.statistics!!.rows!!.matches!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentInning(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.innings != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_innings),
                    data.statistics!!.rows!!.innings!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentNotOuts(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.notOuts != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_not_outs),
                    data.statistics!!.rows!!.notOuts!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentRuns(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.runs != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_runs),
                    data.statistics!!.rows!!.runs!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentHighestScore(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.highestScores != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_highest_scores),
                    data.statistics!!.rows!!.highestScores!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentAverage(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.average != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_batting_average),
                    data.statistics!!.rows!!.average!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentFaced(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        // The row is labelled as balls faced but comes from the ballsFaced property, so the label
        // and the data property must be changed together.
        if (data.statistics?.rows?.ballsFaced != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_balls_faced),
                    data.statistics!!.rows!!.ballsFaced!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentStrikeRate(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.strikeRate != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_strike_rate),
                    data.statistics!!.rows!!.strikeRate!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentCenturies(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.centuries != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_centuries),
                    data.statistics!!.rows!!.centuries!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentFifties(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.fifties != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_fifties),
                    data.statistics!!.rows!!.fifties!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentFours(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.fours != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_fours),
                    data.statistics!!.rows!!.fours!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentSixes(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.sixes != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_sixes),
                    data.statistics!!.rows!!.sixes!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentCatches(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        // Catches and stumps are built through the same path as the batting rows, so they appear
        // as the last two rows of this list, after sixes.
        if (data.statistics?.rows?.catches != null) {
            items.add(
                getStageData(getString(R.string.player_stats_catches),
                    data.statistics!!.rows!!.catches!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    private fun getContentStumps(
        items: ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>,
        data: PlayerBattingRawData
    ) {
        if (data.statistics?.rows?.stumps != null) {
            items.add(
                getStageData(
                    getString(R.string.player_stats_stumps),
                    data.statistics!!.rows!!.stumps!!,
                    data.statistics!!.columns
                )
            )
        }
    }

    /**
     * Builds one content row whose title is the given label and whose five values come from the
     * stage at positions 0 to 4. It passes the same columns list that the header read, so position
     * i of a row lines up with header column i. The columns list may be null here, and
     * getStageByName decides what each cell gets in that case.
     */
    private fun getStageData(
        title: String,
        stage: PlayerBattingRawData.Stage,
        columns: List<String>?
    ): PlayerStatisticRecyclerAdapter.AdapterItem {
        return getContent(
            title,
            stage.getStageByName(columns, 0),
            stage.getStageByName(columns, 1),
            stage.getStageByName(columns, 2),
            stage.getStageByName(columns, 3),
            stage.getStageByName(columns, 4)
        )
    }

    private fun getHeader(
        text1: String?, text2: String?, text3: String?,
        text4: String?, text5: String?, text6: String?
    ): PlayerStatisticRecyclerAdapter.AdapterItem {
        // The header and content items differ only in their view type. Both pass the six texts
        // straight through, so the adapter tells a header apart from a row by type alone.
        return PlayerStatisticRecyclerAdapter.AdapterItem(
            PlayerStatisticRecyclerAdapter.ViewType.VIEW_TYPE_HEADER,
            text1,
            text2,
            text3,
            text4,
            text5,
            text6
        )
    }

    private fun getContent(
        text1: String?, text2: String?, text3: String?,
        text4: String?, text5: String?, text6: String?
    ): PlayerStatisticRecyclerAdapter.AdapterItem {
        // The title goes in text1 and the stage values in text2 to text6, the same slots the
        // header uses for its column names.
        return PlayerStatisticRecyclerAdapter.AdapterItem(
            PlayerStatisticRecyclerAdapter.ViewType.VIEW_TYPE_CONTENT,
            text1,
            text2,
            text3,
            text4,
            text5,
            text6
        )
    }
}
