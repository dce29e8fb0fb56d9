/*
 * Loads news through RetrofitApi into three LiveData streams. One is a general feed sized by a
 * minimum article count. The other two hold timestamp-keyed headline pages, one for refreshing and
 * one for scrolling.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.NewsModel

class NewsViewModel(application: Application) : AndroidViewModel(application) {

    var newsLiveData: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()
    var newsHeadlinesRefresh: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()
    var newsHeadlinesScroll: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()

    fun getNewsData(minArticlesCount : Int) {
        RetrofitApi.getUpdatedNews(minArticlesCount, object : RetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                newsLiveData.postValue(any as java.util.ArrayList<NewsModel>?)
            }
        })
    }

    fun getNewsHeadlinesRefresh(timeStamp : Long) {
        // The refresh and scroll requests call the same endpoint with the timestamp unchanged.
        // They differ only in which LiveData gets the page, which lets observers tell a refresh
        // from a scroll.
        RetrofitApi.getNewsHeadlinesWithPagination(timeStamp, object : RetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                newsHeadlinesRefresh.postValue(any as java.util.ArrayList<NewsModel>?)
            }
        })
    }

    fun getNewsHeadlinesScroll(timeStamp : Long) {
        RetrofitApi.getNewsHeadlinesWithPagination(timeStamp, object : RetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                newsHeadlinesScroll.postValue(any as java.util.ArrayList<NewsModel>?)
            }
        })
    }

    /**
     * Both streams get empty lists, not null. A page posted later by a fetch still in progress
     * replaces the empty list.
     */
    fun clearNewsHeadlines() {
        newsHeadlinesRefresh.postValue(arrayListOf())
        newsHeadlinesScroll.postValue(arrayListOf())
    }
}
