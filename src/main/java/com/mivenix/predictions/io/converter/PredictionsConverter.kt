/*
 * Turns a raw response payload into the list the predictions adapter shows: the payload's string
 * form is parsed into a Prediction through GsonWrapper, and a non-null result is wrapped in one
 * vote-type PredictionItem tagged with the match id. Null data or a null parse result yields an
 * empty list, so the result holds zero or one entries.
 */
package com.mivenix.predictions.io.converter

import com.mivenix.favourites.wrapper.GsonWrapper
import com.mivenix.predictions.data.models.Prediction
import com.mivenix.predictions.data.models.PredictionItem

object PredictionsConverter {

    fun getPredictions(data: Any?, matchId: String?): ArrayList<PredictionItem> {
        val predictionItemArrayList = arrayListOf<PredictionItem>()

        data?.let {
            val prediction = GsonWrapper.getInstance()
                .convertStringToObject(it.toString(), Prediction::class.java)

            prediction?.let { parsed ->
                predictionItemArrayList.add(
                    PredictionItem(
                        PredictionItem.Type.VIEW_TYPE_PREDICTION_VOTE,
                        matchId,
                        parsed
                    )
                )
            }
        }

        return predictionItemArrayList
    }

}
