/*
 * Requests line-up data for a team in one stage and season via getLeagueDetailTeams and stores it
 * in mutableLiveData. The value is set directly, so the callback must run on the main thread.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LineUpModel
import com.taltanix.planetcricket.repository.RetrofitApi

class TeamDetailsTeamViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<LineUpModel> = MutableLiveData()

    fun getData(teamId: String, stageId: String, season: String) {
        RetrofitApi.getLeagueDetailTeams(
            teamId,
            stageId,
            season,
            object : RetrofitApi.ResponseInterface {
                override fun onResponse(response: Any?) {
                    mutableLiveData.value = response as LineUpModel?
                }

            })
    }
}
