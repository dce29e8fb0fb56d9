/*
 * Loads a match's info record by match id through RetrofitApi and publishes it in one LiveData,
 * replacing any earlier value.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.MatchesInfoModel

class MatchDetailsInfoViewModel(application: Application) :
    AndroidViewModel(application) {

    var mutableLiveData = MutableLiveData<MatchesInfoModel>()

    fun getMatchInfoData(matchId: String) {
        RetrofitApi.getMatchDetailInfo(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(res: Any?) {
                // postValue may be called off the main thread, and a null response passes through
                // to observers as null.
                mutableLiveData.postValue(res as MatchesInfoModel?)
            }
        })
    }

}
