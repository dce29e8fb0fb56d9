/*
 * Requests a team's standings for one stage and season and stores the single result in
 * mutableLiveData. Setting value directly means the callback must run on the main thread, and a
 * null response sets the value to null.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.repository.RetrofitApi

class TeamDetailStandingsViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<LeagueTablesStandingsModel> = MutableLiveData()

    fun getData(teamId: String, stageId: String, season: String) {
        RetrofitApi.getTeamDetailStandings(
            teamId,
            stageId,
            season,
            object : RetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    mutableLiveData.value = response as LeagueTablesStandingsModel?
                }

            })
    }
}
