/*
 * Loads the full menu and the pinned stages through two separate calls, each posting to its own
 * LiveData. A null response is posted as null.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.CountryStagesModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel

class MenuFragmentViewModel(application: Application) : AndroidViewModel(application) {
    var menuAllMutableLiveData = MutableLiveData<ArrayList<CountryStagesModel>>()
    var menuPinnedMutableLiveData = MutableLiveData<ArrayList<StageSeasonsModel>>()

    fun getMenuAllData() {
        RetrofitApi.getMenuAll(object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                menuAllMutableLiveData.postValue(response as ArrayList<CountryStagesModel>?)
            }
        })
    }

    /**
     * The string list is passed unchanged to the pinned request, and any order or duplicates in it
     * are left to the API.
     */
    fun getMenuPinned(list: ArrayList<String>) {
        RetrofitApi.getMenuPinned(list, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                menuPinnedMutableLiveData.postValue(response as ArrayList<StageSeasonsModel>?)
            }
        })
    }
}
