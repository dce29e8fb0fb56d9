/*
 * Fetches the header data for one team and assigns it straight to mutableLiveData, which LiveData
 * allows only on the main thread. A null response is stored as null.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.TeamHeaderModel
import com.taltanix.planetcricket.repository.RetrofitApi

class TeamDetailsViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<TeamHeaderModel> = MutableLiveData()

    fun getTeamHeader(teamID: String) {
        RetrofitApi.getTeamDetailHeader(teamID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                mutableLiveData.value = response as TeamHeaderModel?
            }
        })
    }
}
