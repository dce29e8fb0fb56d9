/*
 * Sends the two prediction requests for a match and reports the outcomes through callback
 * interfaces. getPredictions fetches a match's prediction and hands the converted list on once a
 * response leaves the in-progress state. vote accepts only the outcomes 1, x or 2, records the
 * choice in analytics and then sends it, calling back only on success. A null match id, or a null
 * vote, makes the call do nothing and no callback fires.
 */
package com.mivenix.predictions.io.network

import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.model.core.DataModel
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.RetrofitWrapper
import com.mivenix.predictions.helper.UrlHelper
import com.mivenix.predictions.interfaces.GetPredictionInterface
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.converter.PredictionsConverter

object PredictionNetwork {

    fun getPredictions(
        sport: Sport?,
        matchId: String?,
        getPredictionInterface: GetPredictionInterface
    ) {
        matchId?.let { matchId ->
            RetrofitWrapper.callGet(UrlHelper.getPredictionCheckUrl(sport, matchId)) {
                // Every state other than IN_PROGRESS, failures included, delivers a list; with no
                // data the converter returns an empty one.
                if (it.dataState != DataModel.DataState.IN_PROGRESS) {
                    getPredictionInterface.returnPredictions(
                        PredictionsConverter.getPredictions(it.data, matchId)
                    )
                }
            }
        }

    }

    fun vote(
        sport: Sport,
        matchId: String?,
        vote: String?,
        votePredictionInterface: VotePredictionInterface
    ) {
        matchId?.let { matchId ->
            vote?.let { vote ->
                if (vote == "1" || vote == "x" || vote == "2") {
                    // Tracking runs before the request, so a vote is recorded in analytics even
                    // when the request later fails.
                    AnalyticsWrapper.getInstance().trackPredictions(
                        sport.name,
                        matchId,
                        vote
                    )
                    RetrofitWrapper.callGet(
                        UrlHelper.getPredictionVoteUrl(sport, matchId, vote)
                    ) {
                        // Only SUCCESS reaches the callback; a failed vote produces no
                        // notification at all.
                        if (it.dataState == DataModel.DataState.SUCCESS) {
                            votePredictionInterface.voted(matchId, vote)
                        }
                    }
                }
            }
        }
    }

}
