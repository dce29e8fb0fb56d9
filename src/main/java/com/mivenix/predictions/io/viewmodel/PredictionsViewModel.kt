/*
 * Holds the prediction list for one match screen and fills it from PredictionNetwork, with the
 * sport fixed to CRICKET. The network callback posts its list into the LiveData, and observers
 * receive it on the main thread. The value stays null until the first response arrives.
 */
package com.mivenix.predictions.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.mivenix.favourites.enums.Sport
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.interfaces.GetPredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork

class PredictionsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each call to getPredictions replaces the whole list rather than appending to it.
     */
    var mutableLiveData: MutableLiveData<ArrayList<PredictionItem>> = MutableLiveData()

    fun getPredictions(matchId: String) {
        PredictionNetwork.getPredictions(
            Sport.CRICKET,
            matchId,
            object : GetPredictionInterface {
                override fun returnPredictions(predictionItems: ArrayList<PredictionItem>) {
                    // postValue, not setValue, because the callback is not guaranteed to run on
                    // the main thread.
                    mutableLiveData.postValue(predictionItems)
                }
            }
        )
    }
}
