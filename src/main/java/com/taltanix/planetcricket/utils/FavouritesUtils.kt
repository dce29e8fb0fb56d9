/*
 * Thin cricket-only layer over FavouritesWrapper. Each function passes Sport.CRICKET with a stage
 * or match id, so callers never name the sport.
 */
package com.taltanix.planetcricket.utils

import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper

fun isStageFavourite(stageId: String): Boolean {
    return FavouritesWrapper.isStageFavourite(Sport.CRICKET, stageId)
}

fun getStageFavouriteList(): ArrayList<String> {
    // The cast needs the wrapper to return an ArrayList; any other List type throws
    // ClassCastException.
    return FavouritesWrapper.getStageFavouriteIds(Sport.CRICKET) as ArrayList<String>
}

fun setStageFavourite(stageId: String, enabled: Boolean) {
    FavouritesWrapper.setStageFavourite(Sport.CRICKET, stageId, enabled)
}

fun isMatchFavourite(matchId: String): Boolean {
    return FavouritesWrapper.isMatchFavourite(Sport.CRICKET, matchId)
}

fun getMatchFavouriteList(): ArrayList<String> {
    // The same ArrayList cast as for stage ids applies here.
    return FavouritesWrapper.getMatchFavouriteIds(Sport.CRICKET) as ArrayList<String>
}

fun setMatchFavourite(matchId: String, enabled: Boolean) {
    FavouritesWrapper.setMatchFavourite(Sport.CRICKET, matchId, enabled)
}
