/*
 * Hands its implementer a list of PredictionItem through returnPredictions.
 */
package com.mivenix.predictions.interfaces

import com.mivenix.predictions.data.models.PredictionItem

interface GetPredictionInterface {
    fun returnPredictions(predictionItems: ArrayList<PredictionItem>)
}
