/*
 * Loads a match's videos in two chained requests. The first returns the match's video entries, and
 * the second sends their ids to the YouTube list call. Only the second response reaches
 * mutableLiveData, so observers see nothing until both requests succeed.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.VideosResponse
import com.taltanix.planetcricket.data.model.YtListResponse
import com.taltanix.planetcricket.repository.RetrofitApi

class MatchDetailsVideosViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<YtListResponse> = MutableLiveData()

    fun getData(matchID: String) {
        RetrofitApi.getMatchDetailVideos(matchID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                getYoutubeVideos(data as VideosResponse)
            }
        })
    }

    /**
     * A null response sends no request and leaves the LiveData unchanged. Each code is cut after
     * "embed/", and a code without that text is kept whole. The pieces are joined with commas, so
     * codes ending "embed/abc" and "embed/xyz" give "abc,xyz". An empty list still sends one
     * request with an empty id string.
     */
    fun getYoutubeVideos(videosResponse: VideosResponse?) {
        if (videosResponse != null) {
            val sb = StringBuilder()
            for (video in videosResponse.videos) {
                sb.append(video.code.substringAfter("embed/"))
                sb.append(",")
            }
            // Drop the trailing comma
            var videoCodes = StringBuilder(sb.removeSuffix(","))
            RetrofitApi.getMatchDetailYoutubeVideos("snippet,contentDetails", videoCodes.toString(),
                    "YOUR_YOUTUBE_API_KEY", object : RetrofitApi.ResponseInterface {
                override fun onResponse(response: Any) {
                    mutableLiveData.postValue(response as YtListResponse)
                }
            })
        }
    }
}
