/*
 * Fetches a team's lineup for a given stage and season and exposes it to observers through
 * LiveData.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LineUpModel

class TeamDetailsTeamViewModel(application: Application) : AndroidViewModel(application)
{
    var mutableLiveData = MutableLiveData<LineUpModel>()

    fun getData(teamId: String, stageId: String, season: String)
    {
        // The request goes through getLeagueDetailTeams with all three arguments unchanged, and
        // each response replaces the LiveData value.
        RetrofitApi.getLeagueDetailTeams(teamId, stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(obj: Any?) {
                mutableLiveData.value = obj as LineUpModel
            }
        })
    }
}
