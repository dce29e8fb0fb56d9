/*
 * Marks a remotely configured list of cricket stages as favourites once per config version.
 * setPredefinedStagesAsFavourites parses the remote JSON with Gson into
 * AutomaticStageSubscriptions and compares its configId with the last applied id kept in
 * preferences. Only a higher id marks each stage and then stores the new id. It does nothing
 * unless the messaging token is valid, and any exception is logged, not thrown.
 */
package com.taltanix.planetcricket.wrapper

import com.google.gson.annotations.SerializedName
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.GsonWrapper
import com.mivenix.favourites.wrapper.MessageWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper

object AutomaticStageSubscriptionsWrapper {

    private const val TAG = "AutomaticStageSubscript"


    @JvmStatic
    @Synchronized
    fun setPredefinedStagesAsFavourites() {
        try {
            if (MessageWrapper.getInstance().isTokenValid()) {
                val configJson = RemoteConfigWrapper.getAutoStageSubscription()
                val config: AutomaticStageSubscriptions? = GsonWrapper.getInstance()
                    .convertStringToObject(
                        configJson,
                        AutomaticStageSubscriptions::class.java
                    )
                val lastConfigId = PreferenceWrapper.getInstance()
                    .getInt("LAST_STAGE_CONFIG_ID")
                // Example: with a stored id of 3, a configId of 4 applies the stages, while a
                // configId of 3 or a null one skips them.
                if (config?.configId != null && config.configId!! > lastConfigId) {

                    for (stage: AutomaticStageSubscriptions.Stage in config.stages!!) {
                        FavouritesWrapper.setStageFavourite(Sport.CRICKET, stage.id, true)
                    }

                    // The id is saved only after the loop, so an exception partway through leaves
                    // the old id and the next call retries every stage.
                    PreferenceWrapper.getInstance().setInt("LAST_STAGE_CONFIG_ID", config.configId!!)
                }
            }
        } catch (ex: Exception) {
            LogUtils.e(TAG, "setPredefinedStagesException", ex)
        }
    }


    class AutomaticStageSubscriptions {

        @SerializedName(value = "configId")
        var configId: Int? = null

        @SerializedName(value = "stages")
        var stages: List<Stage>? = null


        class Stage {
            @SerializedName("id")
            var id: String? = null
        }
    }
}
