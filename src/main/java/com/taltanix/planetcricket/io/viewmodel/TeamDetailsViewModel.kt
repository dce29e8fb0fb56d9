/*
 * Fetches header data for one team by ID and publishes it through LiveData for observers.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.TeamHeaderModel

class TeamDetailsViewModel(application: Application) : AndroidViewModel(application)
{
    var mutableLiveData = MutableLiveData<TeamHeaderModel>()

    /**
     * Repeated calls start separate requests, and observers keep whichever response arrives last.
     */
    fun getTeamHeader(teamID: String)
    {
        RetrofitApi.getTeamDetailHeader(teamID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(obj: Any?) {
                mutableLiveData.value = obj as TeamHeaderModel
            }
        })
    }
}
