/*
 * Loads a league's header model for a stage id into mutableLiveData. The value is assigned
 * directly rather than posted, so the RetrofitApi callback must arrive on the main thread.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel
import com.taltanix.planetcricket.repository.RetrofitApi

class LeagueDetailsViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<LeagueDetailHeaderModel> = MutableLiveData()

    fun getLeagueHeaderData(stageId: String) {
        RetrofitApi.getLeagueDetailHeader(stageId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                mutableLiveData.value = data as LeagueDetailHeaderModel
            }
        })
    }
}
