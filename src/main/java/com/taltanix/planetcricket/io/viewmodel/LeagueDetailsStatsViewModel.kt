/*
 * Fetches league statistics for a stage and season and exposes the resulting list to observers
 * through LiveData.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LeagueDetailStatsModel

import java.util.ArrayList

class LeagueDetailsStatsViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<ArrayList<LeagueDetailStatsModel>> = MutableLiveData()

    fun getData(stageId: String, season: String) {

        RetrofitApi.getLeagueDetailStats(stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any?) {
                // The cast is unchecked, and setValue requires the callback to run on the main
                // thread.
                mutableLiveData.value = data as ArrayList<LeagueDetailStatsModel>?
            }
        })
    }
}
