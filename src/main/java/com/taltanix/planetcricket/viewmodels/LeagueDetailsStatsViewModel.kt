/*
 * Fetches the statistics list for one league stage and season and publishes it to mutableLiveData
 * for observers.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LeagueDetailStatsModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.repository.RetrofitApi.ResponseInterface

class LeagueDetailsStatsViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<ArrayList<LeagueDetailStatsModel>> = MutableLiveData()

    fun getData(stageId: String, season: String) {
        RetrofitApi.getLeagueDetailStats(stageId, season, object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                // setValue must run on the main thread; the cast checks only that the object is an
                // ArrayList, not each element's type.
                mutableLiveData.setValue(`object` as ArrayList<LeagueDetailStatsModel>?)
            }
        })
    }
}
