/*
 * Requests standings for one team within a given stage and season and publishes the result through
 * LiveData for observers.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel

class TeamDetailStandingsViewModel(application: Application): AndroidViewModel(application)
{
    var mutableLiveData = MutableLiveData<LeagueTablesStandingsModel>()

    fun getData(
        teamId: String,
        stageId: String,
        season: String
    )
    {
        RetrofitApi.getTeamDetailStandings(teamId, stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(obj: Any?) {
                // The response is cast to the standings model, and each call's result overwrites
                // the previous value.
                mutableLiveData.value = obj as LeagueTablesStandingsModel
            }
        })
    }
}
