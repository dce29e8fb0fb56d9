/*
 * Turns raw bowling statistics into the rows a player-statistics list shows. The first row is a
 * header holding the bowling tab title and up to five column titles. After it comes one content
 * row for each statistic that is present, in a fixed order. Each content row asks its stage for
 * values at positions 0 to 4, using the same columns list as the header, so the cells line up
 * under the header titles. Any exception is logged, and the rows built so far are returned.
 */
package com.taltanix.planetcricket.io.convert

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.raw.player.PlayerBowlingRawData
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerStatisticRecyclerAdapter.AdapterItem
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerStatisticRecyclerAdapter.ViewType
import com.taltanix.planetcricket.utils.getString
import com.mivenix.favourites.utils.LogUtils

/**
 * Holds no state apart from the log tag, so its functions can be called from any coroutine without
 * setup.
 */
object PlayerBowlingConverter {
    private const val TAG = "PlayerBowlingConverter"

    /**
     * Returns an empty list for null or for any object that is not PlayerBowlingRawData. For
     * matching input, the header is always added, even when statistics is null; in that case all
     * five header titles are null.
     */
    suspend fun convert(any: Any?): ArrayList<AdapterItem> {
        val list = ArrayList<AdapterItem>()
        // A failure while building, for example in getString or getStageByName, is only logged.
        // Rows added before the failure stay in the returned list.
        try {
            if (any is PlayerBowlingRawData) {
                list.add(
                    getHeader(
                        getString(R.string.tab_bowling),
                        getHeaderStage(any, 0),
                        getHeaderStage(any, 1),
                        getHeaderStage(any, 2),
                        getHeaderStage(any, 3),
                        getHeaderStage(any, 4)
                    )
                )
                // The order of these calls sets the order of the rows. Each call adds at most one
                // row, so the list holds between one and thirteen items.
                getContentMatches(list, any)
                getContentInning(list, any)
                getContentBalls(list, any)
                getContentRuns(list, any)
                getContentWickets(list, any)
                getContentBestBallInning(list, any)
                getContentBestBallMatch(list, any)
                getContentBowlingAverage(list, any)
                getContentEconomyRate(list, any)
                getContentBowlingStrikeRate(list, any)
                getContentFourWicketTaken(list, any)
                getContentFiveWicketTaken(list, any)
            }

        } catch (ex: Exception) {
            LogUtils.e(TAG, "convert", ex)
        }

        return list
    }

    /**
     * Returns the column title at the given index, or null when statistics or columns is missing
     * or too short. For example, with three columns, index 3 and index 4 both give null, so the
     * header's last two titles are blank.
     */
    private fun getHeaderStage(raw: PlayerBowlingRawData, index: Int): String? {
        // The size check keeps the index in range, so a short list gives null instead of an
        // out-of-bounds exception.
        return if (raw.statistics?.columns != null && raw.statistics!!.columns!!.size > index) {
            raw.statistics!!.columns!![index]
        } else {
            null
        }
    }

    /**
     * Every getContent method below works the same way. It checks one row for null and skips it if
     * absent. Otherwise it labels the row with a string resource and passes the shared columns
     * list.
     */
    private fun getContentMatches(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.matches != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_matches),
                    raw.statistics!!.rows!!.matches!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentInning(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.innings != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_innings),
                    raw.statistics!!.rows!!.innings!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentBalls(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.balls != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_balls),
                    raw.statistics!!.rows!!.balls!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentRuns(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.runs != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_runs),
                    raw.statistics!!.rows!!.runs!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentWickets(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.wickets != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_wickets),
                    raw.statistics!!.rows!!.wickets!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    /**
     * Each row field is checked on its own, so a missing best-innings figure drops only that row.
     */
    private fun getContentBestBallInning(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.bestBallInnings != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_best_ball_inning),
                    raw.statistics!!.rows!!.bestBallInnings!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentBestBallMatch(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.bestBallMatch != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_best_ball_match),
                    raw.statistics!!.rows!!.bestBallMatch!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentBowlingAverage(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.bowlingAverage != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_bowling_average),
                    raw.statistics!!.rows!!.bowlingAverage!!,
                    raw.statistics!!.columns
                )
            )
        }
    }


    /**
     * Economy rate is included only when the raw data supplies it; nothing here derives it from
     * runs and balls.
     */
    private fun getContentEconomyRate(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.economyRate != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_economy_rate),
                    raw.statistics!!.rows!!.economyRate!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentBowlingStrikeRate(
        list: ArrayList<AdapterItem>,
        raw: PlayerBowlingRawData
    ) {
        if (raw.statistics?.rows?.bowlingStrikeRate != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_bowling_strike_rate),
                    raw.statistics!!.rows!!.bowlingStrikeRate!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    /**
     * The four-wicket and five-wicket rows are the last two rows of the list.
     */
    private fun getContentFourWicketTaken(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.fourWicketsTaken != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_four_wickets_taken),
                    raw.statistics!!.rows!!.fourWicketsTaken!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    private fun getContentFiveWicketTaken(list: ArrayList<AdapterItem>, raw: PlayerBowlingRawData) {
        if (raw.statistics?.rows?.fiveWicketsTaken != null) {
            list.add(
                getStageData(
                    getString(R.string.player_stats_five_wickets_taken),
                    raw.statistics!!.rows!!.fiveWicketsTaken!!,
                    raw.statistics!!.columns
                )
            )
        }
    }

    /**
     * Always asks for exactly five positions, matching the five header titles, whatever the length
     * of columns. Each position goes through getStageByName with columns, so a content cell pairs
     * with the header title at the same index.
     */
    private fun getStageData(
        title: String,
        stage: PlayerBowlingRawData.Stage,
        columns: List<String>?
    ): AdapterItem {
        return getContent(
            title,
            stage.getStageByName(columns, 0),
            stage.getStageByName(columns, 1),
            stage.getStageByName(columns, 2),
            stage.getStageByName(columns, 3),
            stage.getStageByName(columns, 4)
        )
    }

    /**
     * Differs from getContent only in the ViewType it sets. A change to either one's argument
     * order must be made in both, or header titles will no longer line up with content cells.
     */
    private fun getHeader(
        name: String?,
        stage1: String?,
        stage2: String?,
        stage3: String?,
        stage4: String?,
        stage5: String?
    ): AdapterItem {
        return AdapterItem(
            ViewType.VIEW_TYPE_HEADER,
            name,
            stage1,
            stage2,
            stage3,
            stage4,
            stage5
        )
    }

    /**
     * Builds one statistic row. The name is the localized statistic label, and stage1 to stage5
     * follow header positions 0 to 4.
     */
    private fun getContent(
        name: String?,
        stage1: String?,
        stage2: String?,
        stage3: String?,
        stage4: String?,
        stage5: String?
    ): AdapterItem {
        return AdapterItem(
            ViewType.VIEW_TYPE_CONTENT,
            name,
            stage1,
            stage2,
            stage3,
            stage4,
            stage5
        )
    }
}
