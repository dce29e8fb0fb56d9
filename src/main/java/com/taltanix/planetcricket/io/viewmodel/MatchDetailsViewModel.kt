/*
 * Loads a match's header and its live data through two separate RetrofitApi requests, each feeding
 * its own nullable LiveData. The calls share no state, so a screen may make them in either order
 * or repeat them.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LiveMatchData
import com.taltanix.planetcricket.data.model.MatchesModel

class MatchDetailsViewModel(application: Application) : AndroidViewModel(application) {

    var matchesHeaderData = MutableLiveData<MatchesModel?>()
    var matchesLiveData = MutableLiveData<LiveMatchData?>()

    fun getMatchesDetailsHeader(matchId: String) {
        RetrofitApi.getMatchDetailHeader(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(res: Any?) {
                matchesHeaderData.postValue(res as MatchesModel?)
            }
        })
    }

    fun getMatchLiveData(matchId: String) {
        RetrofitApi.getMatchDetailLive(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(res: Any?) {
                // If several posts arrive before the main thread runs, observers get only the
                // latest one, and a null response is posted as null.
                matchesLiveData.postValue(res as LiveMatchData?)
            }

        })
    }
}
