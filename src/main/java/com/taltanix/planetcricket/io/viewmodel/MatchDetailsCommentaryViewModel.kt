/*
 * Loads a match's commentary overs through RetrofitApi and publishes them in a single LiveData for
 * an observing screen.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.InningOversList

class MatchDetailsCommentaryViewModel(application: Application) :
    AndroidViewModel(application) {

    var mutableLiveData = MutableLiveData<InningOversList>()

    fun getData(matchID : String){
        RetrofitApi.getMatchDetailCommentary(matchID,object : RetrofitApi.ResponseInterface{
            override fun onResponse(res: Any?) {
                // postValue works from any thread and delivers on the main thread, and a null
                // response is posted as null.
                mutableLiveData.postValue(res as InningOversList?)
            }
        })
    }

}
