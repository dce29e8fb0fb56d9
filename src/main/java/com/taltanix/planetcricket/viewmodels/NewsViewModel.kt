/*
 * Holds three news feeds as LiveData: an article batch sized by a minimum count, and two headline
 * lists fetched from the same paginated endpoint by timestamp. The refresh and scroll requests
 * differ only in which LiveData receives the result, so observers can tell the two apart.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.repository.RetrofitApi

class NewsViewModel(application: Application) : AndroidViewModel(application) {

    var newsLiveData: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()
    var newsHeadlinesRefresh: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()
    var newsHeadlinesScroll: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()

    fun getNewsData(minArticlesCount: Int) {
        RetrofitApi.getUpdatedNews(minArticlesCount, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                val data = response as ArrayList<NewsModel>?
                newsLiveData.postValue(data)
            }
        })
    }

    fun getNewsHeadlinesRefresh(timeStamp: Long) {
        RetrofitApi.getNewsHeadlinesWithPagination(timeStamp, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                val data = response as ArrayList<NewsModel>?
                newsHeadlinesRefresh.postValue(data)
            }
        })
    }

    fun getNewsHeadlinesScroll(timeStamp: Long) {
        RetrofitApi.getNewsHeadlinesWithPagination(timeStamp, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                val data = response as ArrayList<NewsModel>?
                newsHeadlinesScroll.postValue(data)
            }
        })
    }

    /**
     * Both posts are asynchronous. A headline response that arrives after this call still lands
     * and replaces the empty list, and if several posts happen before the main thread runs,
     * observers see only the last one.
     */
    fun clearNewsHeadlines() {
        newsHeadlinesRefresh.postValue(arrayListOf())
        newsHeadlinesScroll.postValue(arrayListOf())
    }

}
