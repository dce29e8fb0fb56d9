/*
 * Fetches league standings for a stage and season and exposes the single result through LiveData
 * for observers.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel

class LeagueDetailsStandingsViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<LeagueTablesStandingsModel> = MutableLiveData()

    fun getData(stageId: String, season: String) {

        RetrofitApi.getLeagueDetailStandings(
            stageId,
            season,
            object : RetrofitApi.ResponseInterface {
                override fun onResponse(data: Any?) {
                    // Uses setValue, so this callback must run on the main thread, and a null
                    // response clears the observed value.
                    mutableLiveData.value = data as LeagueTablesStandingsModel?
                }
            })
    }
}
