/*
 * Builds the two prediction endpoint URLs by plain string concatenation of the base URL, a version
 * path, the backend sport name, the device id and the match id. The vote URL uses the singular
 * path and also appends the vote.
 */
package com.mivenix.predictions.helper

import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.wrapper.DeviceIdWrapper
import com.mivenix.predictions.data.constants.Config

object UrlHelper {
    /**
     * BASE_PRE_URL already ends with a slash, so these paths join onto it without one.
     */
    private val predictions = "v1/predictions/";
    private val prediction = "v1/prediction/";

    //Example GET {API_ENDPOINT}/v1/predictions/{SPORT}/{USER_ID}/{MATCH_ID}
    fun getPredictionCheckUrl(sport: Sport?, matchId: String): String {
        // DeviceIdWrapper.getId() fills the USER_ID segment; matchId is appended unencoded, so it must
        // already be URL-safe.
        return (Config.BASE_PRE_URL
                + predictions
                + Sport.getBackendSport(sport) + "/"
                + DeviceIdWrapper.getId() + "/"
                + matchId)
    }

    //Example GET {API_ENDPOINT}/v1/prediction/{SPORT}/{USER_ID}/{MATCH_ID}/{VOTE}
    fun getPredictionVoteUrl(sport: Sport?, matchId: String, vote: String): String {
        // vote is appended unencoded after matchId, giving a URL of the form
        // .../v1/prediction/{SPORT}/{ID}/{MATCH}/{VOTE}.
        return (Config.BASE_PRE_URL
                + prediction
                + Sport.getBackendSport(sport) + "/"
                + DeviceIdWrapper.getId() + "/"
                + matchId + "/"
                + vote)
    }
}
