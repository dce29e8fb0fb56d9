/*
 * Flattens a PlayerInfoRawData object into the ordered rows shown by PlayerInfoRecyclerAdapter.
 * convert checks the input's type and adds an info header. It then adds one content row for each
 * personal field that has a value, and, when the player has teams, a teams header followed by one
 * row per team. The private builders fix the view type and text slots of each row, while
 * AppWrapper supplies the labels from string resources. Any exception is logged, and the rows
 * built up to that point are still returned, so callers get a partial or empty list rather than an
 * error.
 */
package com.taltanix.planetcricket.io.convert

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.raw.player.PlayerInfoRawData
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerInfoRecyclerAdapter
import com.taltanix.planetcricket.utils.DateUtils
import com.taltanix.planetcricket.wrapper.AppWrapper
import com.mivenix.favourites.utils.LogUtils

object PlayerInfoConverter {
    private const val TAG = "PlayerInfoConverter"

    /**
     * Input of any other type, including null, yields an empty list with no header at all.
     */
    suspend fun convert(anyItem: Any?): ArrayList<PlayerInfoRecyclerAdapter.AdapterItem> {
        val list = ArrayList<PlayerInfoRecyclerAdapter.AdapterItem>()
        try {
            if (anyItem is PlayerInfoRawData) {
                list.add(getHeader(AppWrapper.getString(R.string.player_header_info)))
                // Each optional field is skipped when null, so a row appears only for a known
                // value, and present rows keep this fixed order.
                anyItem.gender?.let {
                    list.add(
                        getPersonalInfo(
                            AppWrapper.getString(R.string.player_gender),
                            anyItem.gender
                        )
                    )
                }
                anyItem.nationality?.let {
                    list.add(
                        getPersonalInfo(
                            AppWrapper.getString(R.string.player_nationality),
                            anyItem.nationality
                        )
                    )
                }
                anyItem.placeOfBirth?.let {
                    list.add(
                        getPersonalInfo(
                            AppWrapper.getString(R.string.player_birth_place),
                            anyItem.placeOfBirth
                        )
                    )
                }
                // The birth row needs both the date and the age. Its value is the date formatted
                // with the pattern "MMM dd, yyyy", a space, then the age in brackets; an age of 34
                // makes the value end in " (34)".
                if (anyItem.dateOfBirth != null && anyItem.age != null) {
                    list.add(
                        getPersonalInfo(
                            AppWrapper.getString(R.string.player_born),
                            "${
                                DateUtils.getFormattedDate(
                                    anyItem.dateOfBirth!!,
                                    "MMM dd, yyyy"
                                )
                            } (${anyItem.age})"
                        )
                    )
                }
                anyItem.battingStyle?.let {
                    list.add(
                        getPersonalInfo(
                            AppWrapper.getString(R.string.player_batting_style),
                            anyItem.battingStyle
                        )
                    )
                }
                anyItem.playingRole?.let {
                    list.add(
                        getPersonalInfo(
                            AppWrapper.getString(R.string.player_playing_role),
                            anyItem.playingRole
                        )
                    )
                }
                // The teams header is added only for a non-null, non-empty list, so no empty
                // section heading is ever shown.
                if (anyItem.teams != null && anyItem.teams!!.isNotEmpty()) {
                    list.add(getHeader(AppWrapper.getString(R.string.player_header_teams)))
                    for (item in anyItem.teams!!) {
                        // Each team row carries the team id and the team name, in that order.
                        list.add(getTeam(item.id, item.name))
                    }
                }
            }
        } catch (e: Exception) {
            // A failure at any step stops further rows, but the list keeps the rows already added.
            LogUtils.e(TAG, "convert", e)
        }
        return list
    }

    /**
     * A header row fills only its left text slot.
     */
    private fun getHeader(title: String?): PlayerInfoRecyclerAdapter.AdapterItem {
        return PlayerInfoRecyclerAdapter.AdapterItem(
            viewType = PlayerInfoRecyclerAdapter.ViewType.VIEW_TYPE_HEADER,
            textLeft = title
        )
    }

    private fun getPersonalInfo(
        textLeft: String?,
        textRight: String?
    ): PlayerInfoRecyclerAdapter.AdapterItem {
        return PlayerInfoRecyclerAdapter.AdapterItem(
            viewType = PlayerInfoRecyclerAdapter.ViewType.VIEW_TYPE_CONTENT,
            textLeft = textLeft,
            textRight = textRight
        )
    }

    /**
     * Arguments here are positional: the id and name fill the constructor's second and third
     * parameters, and null fills the fourth.
     */
    private fun getTeam(
        teamId: String?,
        teamName: String?
    ): PlayerInfoRecyclerAdapter.AdapterItem {
        return PlayerInfoRecyclerAdapter.AdapterItem(
            PlayerInfoRecyclerAdapter.ViewType.VIEW_TYPE_CONTENT,
            teamId,
            teamName,
            null
        )
    }
}
