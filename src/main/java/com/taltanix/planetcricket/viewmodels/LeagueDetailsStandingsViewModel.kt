/*
 * Fetches the standings table for one league stage and season and publishes the single model to
 * mutableLiveData for observers.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.repository.RetrofitApi.ResponseInterface

class LeagueDetailsStandingsViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<LeagueTablesStandingsModel> = MutableLiveData()

    fun getData(stageId: String, season: String) {
        RetrofitApi.getLeagueDetailStandings(stageId, season, object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                // setValue requires the main thread, so onResponse must be called there; a new
                // response replaces the earlier table.
                mutableLiveData.setValue(`object` as LeagueTablesStandingsModel?)
            }
        })
    }
}
