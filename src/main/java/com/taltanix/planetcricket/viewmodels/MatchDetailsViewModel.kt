/*
 * Serves a match detail screen with two independent feeds: a header model and live match data.
 * Each goes into its own LiveData through postValue, so the two calls may run in either order or
 * concurrently without overwriting each other.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LiveMatchData
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.repository.RetrofitApi

class MatchDetailsViewModel(application: Application) : AndroidViewModel(application) {

    var matchesHeaderData: MutableLiveData<MatchesModel> = MutableLiveData()
    var matchesLiveData: MutableLiveData<LiveMatchData> = MutableLiveData()

    fun getMatchesDetailsHeader(matchId: String) {
        RetrofitApi.getMatchDetailHeader(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                matchesHeaderData.postValue(data as MatchesModel)
            }
        })
    }

    /**
     * Each call issues a fresh request. Repeating it refreshes matchesLiveData, and observers are
     * notified again with the newest posted value.
     */
    fun getMatchLiveData(matchId: String) {
        RetrofitApi.getMatchDetailLive(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                matchesLiveData.postValue(data as LiveMatchData)
            }
        })
    }
}
