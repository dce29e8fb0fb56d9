/*
 * Fetches the articles related to one article id through RetrofitApi and exposes the resulting
 * list to observers through newsRelatedArticles.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.NewsModel

class NewsDetailViewModel(application: Application) : AndroidViewModel(application) {

    // News related articles live data
    var newsRelatedArticles: MutableLiveData<ArrayList<NewsModel>> = MutableLiveData()

    // Get related articles
    fun getRelatedArticles(articleId : String) {
        RetrofitApi.getNewsRelatedArticles(articleId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                // postValue lets this callback deliver from any thread, and a null response
                // reaches observers as null.
                newsRelatedArticles.postValue(response as ArrayList<NewsModel>?)
            }
        })
    }
}
