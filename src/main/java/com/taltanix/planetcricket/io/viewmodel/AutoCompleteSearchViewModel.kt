/*
 * Holds the autocomplete results for competitions, teams and players, with a default list and a
 * search-result list for each, in six separate LiveData fields. Each getter starts the matching
 * RetrofitApi request, and its callback casts the response to a list of
 * AutoCompleteSearchResultModel and posts it to that getter's own LiveData. Because postValue is
 * used, the callback may run on any thread, and observers still receive the value on the main
 * thread. The fields are var, so replacing one after views start observing leaves those observers
 * on the old instance.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel

class AutoCompleteSearchViewModel(application: Application) : AndroidViewModel(application) {
    var competitionsDefaultLiveData =
        MutableLiveData<ArrayList<AutoCompleteSearchResultModel>>()

    var competitionsSearchLiveData =
        MutableLiveData<ArrayList<AutoCompleteSearchResultModel>>()

    var teamsDefaultLiveData = MutableLiveData<ArrayList<AutoCompleteSearchResultModel>>()

    var teamsSearchLiveData = MutableLiveData<ArrayList<AutoCompleteSearchResultModel>>()

    var playersDefaultLiveData =
        MutableLiveData<ArrayList<AutoCompleteSearchResultModel>>()

    var playersSearchLiveData =
        MutableLiveData<ArrayList<AutoCompleteSearchResultModel>>()

    /**
     * The default getters take no input, while the search getters forward the typed text unchanged
     * to the request.
     */
    fun getCompetitionsDefaultData() {
        RetrofitApi.getCompetitionsDefault(object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                competitionsDefaultLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)

            }
        })
    }

    /**
     * Each call starts a fresh request with no cancelling of earlier ones. When several overlap,
     * the LiveData ends up holding whichever response is posted last.
     */
    fun getCompetitionsSearchData(input: String) {
        RetrofitApi.getCompetitionsSearch(input, object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                competitionsSearchLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)

            }
        })
    }

    fun getTeamsDefaultData() {
        RetrofitApi.getTeamsDefault(object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                teamsDefaultLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)

            }
        })
    }

    fun getTeamsSearchData(input: String) {
        RetrofitApi.getTeamsSearch(input, object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                teamsSearchLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)

            }
        })
    }


    fun getPlayersDefaultData() {
        RetrofitApi.getPlayersDefault(object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                playersDefaultLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)

            }
        })
    }

    fun getPlayersSearchData(input: String) {
        RetrofitApi.getPlayersSearch(input, object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                playersSearchLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)

            }
        })
    }
}
