/*
 * Loads both teams' lineups for a match through RetrofitApi and publishes them in one nullable
 * LiveData for an observing screen.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.LineUpParentModel

class MatchDetailsTeamsViewModel(application: Application) :
    AndroidViewModel(application) {

    var mutableLiveData = MutableLiveData<LineUpParentModel?>()

    fun getData(matchID : String){
        RetrofitApi.getMatchDetailLineUp(matchID,object : RetrofitApi.ResponseInterface{
            override fun onResponse(res: Any?) {
                // A null response is posted as null, and postValue works from any thread.
                mutableLiveData.postValue(res as LineUpParentModel?)
            }
        })
    }

}
