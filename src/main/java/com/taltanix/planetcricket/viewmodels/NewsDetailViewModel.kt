/*
 * Fetches articles related to one article id and posts them to newsRelatedArticles. postValue
 * hands the list to the main thread, and a null response is passed on as null.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.repository.RetrofitApi

class NewsDetailViewModel(application: Application) : AndroidViewModel(application) {

    var newsRelatedArticles: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()

    fun getRelatedArticles(articleId: String) {
        RetrofitApi.getNewsRelatedArticles(articleId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                val data = response as ArrayList<NewsModel>?
                newsRelatedArticles.postValue(data)
            }
        })
    }

}
