/*
 * Fetches the info model for one match id and posts it to mutableLiveData. A response of any other
 * type makes the cast throw ClassCastException inside the callback.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.MatchesInfoModel
import com.taltanix.planetcricket.repository.RetrofitApi

class MatchDetailsInfoViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<MatchesInfoModel> = MutableLiveData()

    fun getMatchInfoData(matchId: String) {
        RetrofitApi.getMatchDetailInfo(matchId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                mutableLiveData.postValue(data as MatchesInfoModel)
            }
        })
    }

}
