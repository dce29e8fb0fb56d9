/*
 * Fetches the line-up parent model for one match id and posts it to mutableLiveData. Because
 * postValue is used, observers receive the result on the main thread whatever thread the callback
 * ran on.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.LineUpParentModel
import com.taltanix.planetcricket.repository.RetrofitApi

class MatchDetailsTeamsViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<LineUpParentModel> = MutableLiveData()

    fun getData(matchID: String) {
        RetrofitApi.getMatchDetailLineUp(matchID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                mutableLiveData.postValue(data as LineUpParentModel)
            }
        })
    }

}
