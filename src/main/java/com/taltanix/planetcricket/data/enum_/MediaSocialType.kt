/*
 * Lists the four screens that can show social media, from detail pages to the menu.
 */
package com.taltanix.planetcricket.data.enum_

enum class MediaSocialType {

    PLAYER_DETAIL,
    TEAM_DETAIL,
    STAGE_DETAIL,
    MENU_SOCIAL
}
