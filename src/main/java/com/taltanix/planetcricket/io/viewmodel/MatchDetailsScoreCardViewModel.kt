/*
 * Loads a match's scorecard through RetrofitApi into one LiveData and formats an innings' extras
 * line for display. The formatter reads only its argument, not the LiveData.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.ScoreCardInnings
import com.taltanix.planetcricket.data.model.ScoreCardModel

class MatchDetailsScoreCardViewModel(application: Application) :
    AndroidViewModel(application) {

    var mutableLiveData = MutableLiveData<ScoreCardModel?>()

    fun getData(matchId: String) {
        RetrofitApi.getMatchDetailScoreCard(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(res: Any?) {
                mutableLiveData.postValue(res as ScoreCardModel?)
            }
        })
    }

    fun fetchExtrasString(model: ScoreCardInnings?): String? {
        val extras = model?.extras
        // A null innings or null extras gives an empty string, never null. For example, sum 12,
        // bye 1, legbye 2, wide 5, noball 3 and penalty 1 give "12 b 1, lb 2, w 5, nb 3, p 1".
        return if (extras != null) {
            "${extras.sum} b ${extras.bye}, lb ${extras.legbye}, w ${extras.wide}, nb ${extras.noball}, p ${extras.penalty}"
        } else ""
    }
}
