/*
 * Requests a league's header by stage id through RetrofitApi and publishes the result in one
 * LiveData that a screen observes. Each call replaces the previous value.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LeagueDetailHeaderModel

class LeagueDetailsViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData = MutableLiveData<LeagueDetailHeaderModel>()

    fun getLeagueHeaderData(stageId : String)
    {
        RetrofitApi.getLeagueDetailHeader(stageId, object : RetrofitApi.ResponseInterface{
            override fun onResponse(res: Any?) {
                // A null response becomes a null value, and setValue needs the main thread.
                val leagueDetailHeaderModel : LeagueDetailHeaderModel? = res as LeagueDetailHeaderModel?
                mutableLiveData.value = leagueDetailHeaderModel
            }
        })
    }
}
