/*
 * Loads a match scorecard into mutableLiveData through postValue. It also formats an innings'
 * extras as one display line, a step that needs no network call and reads no stored state.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.ScoreCardInnings
import com.taltanix.planetcricket.data.model.ScoreCardModel
import com.taltanix.planetcricket.repository.RetrofitApi

class MatchDetailsScoreCardViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<ScoreCardModel> = MutableLiveData()

    fun getData(matchId: String) {
        RetrofitApi.getMatchDetailScoreCard(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                mutableLiveData.postValue(data as ScoreCardModel)
            }
        })
    }

    /**
     * A null innings or null extras gives an empty string. Otherwise the total is printed
     * unlabelled, followed by each kind; sum 12, bye 1, legbye 2, wide 5, noball 3 and penalty 1
     * give "12 b 1, lb 2, w 5, nb 3, p 1".
     */
    fun fetchExtrasString(model: ScoreCardInnings?): String {
        var inningsExtras = ""
        model?.extras?.let {
            inningsExtras =
                "${it.sum} b ${it.bye}, " + "lb ${it.legbye}, w ${it.wide}" +
                        ", nb ${it.noball}, p ${it.penalty}"
        }
        return inningsExtras
    }

}
