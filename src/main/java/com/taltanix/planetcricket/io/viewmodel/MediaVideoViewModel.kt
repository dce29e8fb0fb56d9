/*
 * Loads video lists for the menu, stage, team, match or player screens, and pages through more as
 * the list scrolls, exposing adapter items through data. A latest response replaces rawData and a
 * paged response appends to it. Both are then either wrapped as raw items, or, when useGoogleApi
 * is set, their YouTube ids are sent in one details request and the result is posted instead.
 * setPosition drives paging from the visible range. The stage, team and player ids are stored by
 * the latest calls and reused by the paged and reset calls, so a latest call must come first.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.enum_.MediaVideoType
import com.taltanix.planetcricket.data.model.raw.media.VideoRawData
import com.taltanix.planetcricket.data.model.raw.youtube.YoutubeVideoRawData
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaVideoRecyclerAdapter

class MediaVideoViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "MediaVideoViewModel"
    /**
     * Holds the complete list shown so far, not just the newest page.
     */
    val data = MutableLiveData<ArrayList<SharedMediaVideoRecyclerAdapter.AdapterItem>>()

    /**
     * Collects every video loaded across pages, and a new latest response starts it over.
     */
    var rawData = ArrayList<VideoRawData>()
    private var useGoogleApi = false

    /**
     * A value of 0 means the list is at the top; it decides whether the latest or the paged calls
     * go out.
     */
    private var firstScrollPosition = 0
    private var lastScrollPosition = 0
    private val pageSize = 20
    private val preloadOffset = 5
    /**
     * Grows by pageSize for each page requested and sets the next load point: with preloadOffset
     * 5, a last position of 6 loads a page and moves it to 20, and the next load needs a last
     * position above 25.
     */
    private var pageOffset = 0
    private var stageId = ""
    private var teamId = ""
    private var playerId = ""

    private val responseLatestInterface = object : RetrofitApi.ResponseInterface {
        override fun onResponse(response: Any?) {
            if (response != null) {
                rawData = response as ArrayList<VideoRawData>
                if (useGoogleApi)
                    callGoogleApi(rawData)
                else
                    presentRawData()
            } else {
                // A null latest response posts an empty list, so the screen clears.
                data.postValue(ArrayList())
            }
        }
    }

    private val responsePagedInterface = object : RetrofitApi.ResponseInterface {
        override fun onResponse(response: Any?) {
            if (response != null) {
                // A null paged response is ignored, and the previous data stays.
                rawData.addAll(response as ArrayList<VideoRawData>)
                if (useGoogleApi)
                    callGoogleApi(rawData)
                else
                    presentRawData()
            }
        }
    }

    /**
     * Rebuilds adapter items from the whole of rawData on every call.
     */
    private fun presentRawData() {
        val adapterData = ArrayList<SharedMediaVideoRecyclerAdapter.AdapterItem>()
        for (item in rawData)
            adapterData.add(
                SharedMediaVideoRecyclerAdapter.AdapterItem(
                    SharedMediaVideoRecyclerAdapter.ViewType.VIEW_TYPE_RAW_DATA,
                    item
                )
            )

        data.postValue(adapterData)
    }

    private fun callGoogleApi(items: ArrayList<VideoRawData>?) {

        // Collect YouTube video ids from the urls and fetch their details in one request
        items?.let {
            val str = StringBuilder()
            for (item in it) {
                if (item.type == "VIDEO_YOUTUBE") {
                    // Turning "=" into "/" makes the id the last segment in both forms:
                    // "watch?v=abc" becomes [watch?v, abc], and "a/b/abc" ends in abc.
                    val id = item.url?.replace("=", "/")?.split("/")
                    if (id != null && id.isNotEmpty()) {
                        Log.d(TAG, "id: ${item.url}" + " # " + id[id.size - 1])
                        str.append(id[id.size - 1])
                        str.append(",")
                    }
                }
            }
            if (str.isNotEmpty()) {
                // Drops the trailing comma: "a,b," becomes "a,b".
                val ids = StringBuilder(str.substring(0, str.length - 1))
                RetrofitApi.getMatchDetailYoutubeVideos(
                            "snippet,contentDetails",
                            ids.toString(),
                            "YOUR_YOUTUBE_API_KEY",
                            object : RetrofitApi.ResponseInterface {
                                override fun onResponse(response: Any?) {
                                    // Posts nothing when the response has another type or items is
                                    // null, so the earlier list stays.
                                    if (response is YoutubeVideoRawData) {
                                        response.items?.let {
                                            val adapterData = ArrayList<SharedMediaVideoRecyclerAdapter.AdapterItem>()
                                            for (item in it)
                                                adapterData.add(SharedMediaVideoRecyclerAdapter.AdapterItem(SharedMediaVideoRecyclerAdapter.ViewType.VIEW_TYPE_YOUTUBE_DATA, item))
                                            data.postValue(adapterData)
                                        }
                                    }
                                }
                            }
                        )
            }
        }
    }

    // Latest videos
    fun callVideosLatestEndpoint() {
        // reset
        if (firstScrollPosition == 0)
            // Only runs while the list is at its top.
            RetrofitApi.getVideosLatest(responseLatestInterface)
    }

    private fun callVideosPagedEndpoint() {
        if (firstScrollPosition != 0 && rawData.isNotEmpty())
            // The next page is anchored on the timestamp of the rawData item at the last index of
            // data; data must have been posted and that timestamp must be set, or !! throws.
            RetrofitApi.getVideosPaged(
                rawData[data.value!!.size - 1].createdDateTs!!,
                responsePagedInterface
            )
    }

    // Stage Detail
    fun callStageDetailLatestEndpoint(stageId: String) {
        // Stored so the paged call and the reset-at-top can reuse it.
        this.stageId = stageId
        // reset
        if (firstScrollPosition == 0)
            RetrofitApi.getVideosStageLatestDetail(stageId, responseLatestInterface)
    }

    private fun callStageDetailPagedEndpoint() {
        if (firstScrollPosition != 0 && rawData.isNotEmpty())
            RetrofitApi.getVideosStagePagedDetail(
                stageId,
                rawData[data.value!!.size - 1].createdDateTs!!,
                responsePagedInterface
            )
    }

    // Team Detail
    fun callTeamDetailLatestEndpoint(teamId: String) {
        this.teamId = teamId
        // Unlike the menu and stage calls, this runs whatever the scroll position.
        RetrofitApi.getVideosTeamLatestDetail(teamId, responseLatestInterface)
    }

    private fun callTeamDetailPagedEndpoint() {
        if (firstScrollPosition != 0 && rawData.isNotEmpty())
            RetrofitApi.getVideosTeamPagedDetail(
                teamId,
                rawData[data.value!!.size - 1].createdDateTs!!,
                responsePagedInterface
            )
    }

    // Match Detail
    fun callMatchDetailEndpoint(matchId : String) {
        // reset
        if (firstScrollPosition == 0)
            // The match id is not stored, and no paged call exists for matches.
            RetrofitApi.getVideosMatchDetail(matchId, responseLatestInterface)
    }

    // Player Detail
    fun callPlayerLatestDetailEndpoint(playerId: String) {
        this.playerId = playerId
        RetrofitApi.getVideosPlayerLatestDetail(playerId, responseLatestInterface)
    }

    private fun callPlayerDetailPagedEndpoint() {
        if (firstScrollPosition != 0 && rawData.isNotEmpty())
            RetrofitApi.getVideosPlayerPagedDetail(
                playerId,
                rawData[data.value!!.size - 1].createdDateTs!!,
                responsePagedInterface
            )
    }

    /**
     * Must be called with the first and last visible positions each time the list scrolls.
     */
    fun setPosition(first: Int, last: Int, mediaType: MediaVideoType) {
        firstScrollPosition = first
        lastScrollPosition = last
        checkIfLoadNextPage(mediaType)
    }

    private fun checkIfLoadNextPage(mediaType: MediaVideoType) {
        // load next page once scrolled past the preload threshold
        if (lastScrollPosition > pageOffset + preloadOffset)
            loadNextPage(mediaType)
        else if (firstScrollPosition == 0 && pageOffset != 0) {
            // back at the top: reset the offset and reload the latest videos
            pageOffset = 0
            // Resets through the latest endpoint that matches the media type.
            when (mediaType) {
                // Reached only when back at the top after paging; since first is 0, the guarded
                // latest calls go through.
                MediaVideoType.PLAYER_DETAIL -> callPlayerLatestDetailEndpoint(playerId)
                MediaVideoType.TEAM_DETAIL -> callTeamDetailLatestEndpoint(teamId)
                MediaVideoType.STAGE_DETAIL -> callStageDetailLatestEndpoint(stageId)
                MediaVideoType.MENU_VIDEOS -> callVideosLatestEndpoint()
                else -> {}
            }
        }
    }

    private fun loadNextPage(mediaType: MediaVideoType) {
        // The offset grows even when the paged call below skips its request.
        pageOffset += pageSize
        when (mediaType) {
            MediaVideoType.PLAYER_DETAIL -> callPlayerDetailPagedEndpoint()
            MediaVideoType.TEAM_DETAIL -> callTeamDetailPagedEndpoint()
            MediaVideoType.STAGE_DETAIL -> callStageDetailPagedEndpoint()
            MediaVideoType.MENU_VIDEOS -> callVideosPagedEndpoint()
            else -> {}
        }
    }
}
