/*
 * Lists the four screens that can show videos, from detail pages to the menu.
 */
package com.taltanix.planetcricket.data.enum_

enum class MediaVideoType {

    PLAYER_DETAIL,
    TEAM_DETAIL,
    STAGE_DETAIL,
    MENU_VIDEOS
}
