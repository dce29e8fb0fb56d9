/*
 * Fetches the full menu and the pinned-menu entries through RetrofitApi callbacks and puts each
 * result in its own LiveData for the UI to observe. The two requests are independent and can be
 * made in any order.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.CountryStagesModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.repository.RetrofitApi

class MenuFragmentViewModel(application: Application) : AndroidViewModel(application) {

    var menuAllMutableLiveData: MutableLiveData<ArrayList<CountryStagesModel>> = MutableLiveData()
    var menuPinnedMutableLiveData: MutableLiveData<ArrayList<StageSeasonsModel>> =
        MutableLiveData()

    fun getMenuAllData() {
        RetrofitApi.getMenuAll(object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                // A null response is posted as null. Because of generic erasure, the cast checks
                // only that the value is an ArrayList, not its element type.
                val data = response as ArrayList<CountryStagesModel>?
                menuAllMutableLiveData.postValue(data)
            }
        })
    }

    fun getMenuPinned(list: ArrayList<String>) {
        RetrofitApi.getMenuPinned(list, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                val data = response as ArrayList<StageSeasonsModel>?
                menuPinnedMutableLiveData.postValue(data)
            }
        })
    }

}
