/*
 * Fetches the matches of one league stage and season and publishes them to mutableLiveData for
 * observers.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.repository.RetrofitApi.ResponseInterface

class LeagueDetailsMatchesViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<ArrayList<MatchesModel>> = MutableLiveData()

    fun getData(stageId: String, season: String) {
        RetrofitApi.getLeagueDetailMatches(stageId, season, object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                // setValue must run on the main thread, so this callback has to arrive there; each
                // response replaces the previous list.
                mutableLiveData.setValue(`object` as ArrayList<MatchesModel>?)
            }
        })
    }
}
