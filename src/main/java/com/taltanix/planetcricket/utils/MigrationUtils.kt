/*
 * Runs one-time data migrations, each guarded by a boolean preference flag that defaults to false.
 * Each flag is set to true only after its loop finishes. One migration copies favourite match and
 * stage ids for every Sport from the deprecated wrapper into subscriptions, and runs on the
 * caller's thread. The other re-saves cricket stage favourites inside a coroutine on the IO
 * dispatcher.
 */
package com.taltanix.planetcricket.utils

import com.taltanix.planetcricket.wrapper.DeprecatedFavouritesWrapper
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.enums.Type
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MigrationUtils {

    private const val TAG = "MigrationUtils"

    @JvmStatic
    fun migrateFavouritesIntoLibrary() {

        // If an exception escapes before the flag is written, the next call runs the whole
        // migration again from the start.
        if (!PreferenceWrapper.getInstance().isBooleanDefaultFalse("MIGRATED")) {

            Sport.values().forEach { sport ->

                with(DeprecatedFavouritesWrapper.getInstance()) {
                    val matchIds = getFavouriteIds(sport, Type.MATCH)
                    if (matchIds.isNotEmpty())
                        matchIds.forEach {
                            SubscriptionWrapper.getInstance().addSubscription(sport, Type.MATCH, it)
                        }

                    val stageIds = getFavouriteIds(sport, Type.STAGE)
                    if (stageIds.isNotEmpty())
                        stageIds.forEach {
                            SubscriptionWrapper.getInstance().addSubscription(sport, Type.STAGE, it)
                        }
                }
            }

            // This flag is written only after every sport has been processed.
            PreferenceWrapper.getInstance().setBoolean("MIGRATED", true)
        }
    }

    @JvmStatic
    fun migratePinnedStagesToFavouritesStages() {
        // The caller returns at once. The preference reads and writes run on the IO dispatcher.
        CoroutineScope(Dispatchers.Main).launch {

            withContext(Dispatchers.IO) {
                try {
                    if (!PreferenceWrapper.getInstance().isBooleanDefaultFalse("MIG_PIN_FAV_STAGE")) {
                        // The cast throws ClassCastException if the returned list is not an
                        // ArrayList. The catch below handles it and leaves the flag unset.
                        with(FavouritesWrapper.getStageFavouriteIds(Sport.CRICKET) as ArrayList<String>) {
                            if (isNotEmpty()) {
                                forEach {
                                    FavouritesWrapper.setStageFavourite(Sport.CRICKET, it, true)
                                }
                            }
                        }
                        PreferenceWrapper.getInstance().setBoolean("MIG_PIN_FAV_STAGE", true)
                    }
                } catch (e: Exception) {
                    // Any failure is only logged. The flag stays false, so the next call tries
                    // again.
                    com.mivenix.favourites.utils.LogUtils.e(TAG, "migratePinnedStagesToFavouritesStages", e)
                }
            }
        }
    }
}
