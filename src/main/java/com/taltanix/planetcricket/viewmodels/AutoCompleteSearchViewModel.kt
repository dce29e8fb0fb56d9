/*
 * Fetches autocomplete lists for competitions and teams through RetrofitApi callbacks, each in a
 * default form and a search form keyed by input text, and exposes every result in its own
 * LiveData. Callers start a fetch and observe the matching field. The four fields share no state,
 * so a search result never replaces a default list.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.repository.RetrofitApi.ResponseInterface

class AutoCompleteSearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The default lists are filled by the no-argument fetches and the search lists by the
     * input-taking ones; observers see nothing until the first response posts a value.
     */
    var competitionsDefaultLiveData: MutableLiveData<ArrayList<AutoCompleteSearchResultModel>> = MutableLiveData()
    var teamsDefaultLiveData: MutableLiveData<ArrayList<AutoCompleteSearchResultModel>> = MutableLiveData()

    var competitionsSearchLiveData: MutableLiveData<ArrayList<AutoCompleteSearchResultModel>> = MutableLiveData()
    var teamsSearchLiveData: MutableLiveData<ArrayList<AutoCompleteSearchResultModel>> = MutableLiveData()

    fun getCompetitionsDefaultData() {
        RetrofitApi.getCompetitionsDefault(object : ResponseInterface {
            // postValue may be called from any thread and delivers on the main thread; the cast
            // checks only that the object is an ArrayList, not its element type.
            override fun onResponse(`object`: Any) {
                competitionsDefaultLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)
            }
        })
    }

    fun getTeamsDefaultData() {
        RetrofitApi.getTeamsDefault(object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                teamsDefaultLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)
            }
        })
    }

    fun getCompetitionsSearchData(input: String) {
        RetrofitApi.getCompetitionsSearch(input, object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                competitionsSearchLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)
            }
        })
    }

    fun getTeamsSearchData(input: String) {
        RetrofitApi.getTeamsSearch(input, object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                teamsSearchLiveData.postValue(`object` as ArrayList<AutoCompleteSearchResultModel>)
            }
        })
    }

}
