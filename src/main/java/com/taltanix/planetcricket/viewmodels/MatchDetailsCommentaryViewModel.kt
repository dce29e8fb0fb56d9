/*
 * Fetches one match's commentary overs and publishes them with postValue, so the callback may run
 * on any thread. If several responses are posted before dispatch, observers see only the last.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.InningOversList
import com.taltanix.planetcricket.repository.RetrofitApi

class MatchDetailsCommentaryViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<InningOversList> = MutableLiveData()

    fun getData(matchID: String) {
        RetrofitApi.getMatchDetailCommentary(matchID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                mutableLiveData.postValue(data as InningOversList)
            }
        })
    }
}
