/*
 * Supplies a social media list to a RecyclerView adapter through LiveData. It fetches the latest
 * items for the main menu, a stage, a team, a player or a match, then appends more pages as the
 * user scrolls. The screen reports visible positions through setPosition, which compares them with
 * pageOffset. Depending on the result, it either requests the next page or reloads the latest
 * items when the list is back at the top. Paged requests use the createdDateTs of the last held
 * item as a cursor, so a latest call must publish a list before any paging. Stage, team and player
 * ids are stored by the latest calls and reused by the paged calls and reloads.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.enum_.MediaSocialType
import com.taltanix.planetcricket.io.convert.MediaSocialConverter
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter.AdapterItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaSocialViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Latest calls replace this list with a new one, while paged calls append to the existing list
     * object and post it again.
     */
    private val data: MutableLiveData<ArrayList<AdapterItem>> =
        MutableLiveData<ArrayList<AdapterItem>>()

    /**
     * A value of 0 means the list is at the top. The latest and paged calls use it to decide
     * whether to send a request, and it starts at 0 before any setPosition call.
     */
    private var firstScrollPosition = 0

    private var lastScrollPosition = 0

    /**
     * Added to pageOffset each time a page load is triggered.
     */
    private val pageSize = 20

    private val preloadOffset: Int = 5

    /**
     * Position threshold already covered by triggered loads. It grows by pageSize per load and
     * resets to 0 on a reload from the top.
     */
    private var pageOffset = 0

    /**
     * These ids are empty until the matching latest call stores them.
     */
    private var stageId = ""
    private var teamId = ""
    private var playerId = ""

    public fun getData(): MutableLiveData<ArrayList<AdapterItem>> {
        return data
    }

    /**
     * Conversion runs on the Default dispatcher, so the result is published with postValue rather
     * than setValue.
     */
    private fun handleLatestResponse(response: Any) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Default) {
                val items = MediaSocialConverter.convert(response)
                getData().postValue(items)
            }
        }
    }

    private fun handlePagedResponse(response: Any) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Default) {
                // Reads the current list and mutates it in place, so observers receive the same
                // instance with the new items added at its end.
                val items: ArrayList<AdapterItem> = getData().value!!
                items.addAll(MediaSocialConverter.convert(response))
                getData().postValue(items)
            }
        }
    }

    /**
     * Sends a request only while the list is at the top, for example on first load before any
     * scroll is reported.
     */
    public fun callSocialLatestEndpoint() {
        if (firstScrollPosition == 0) {
            RetrofitApi.getSocialLatest(object : RetrofitApi.ResponseInterface {
                override fun onResponse(response: Any) {
                    handleLatestResponse(response)
                }
            })
        }
    }

    private fun callSocialPagedEndpoint() {
        if (firstScrollPosition != 0) {
            if (!data.value!!.isEmpty()) {
                // The cursor for the next page is the createdDateTs of the last loaded item. An
                // empty list sends no request.
                val timestamp: Long = data.value!![data.value!!.size - 1].createdDateTs!!
                RetrofitApi.getSocialPaged(
                    timestamp,
                    object : RetrofitApi.ResponseInterface {
                        override fun onResponse(response: Any) {
                            handlePagedResponse(response)
                        }
                    }
                )
            }
        }
    }

    public fun callStageDetailLatestEndpoint(stageId: String) {
        this.stageId = stageId
        if (firstScrollPosition == 0) {
            RetrofitApi.getSocialStageLatestDetail(stageId, object : RetrofitApi.ResponseInterface {
                override fun onResponse(response: Any) {
                    handleLatestResponse(response)
                }
            })
        }
    }

    private fun callStageDetailPagedEndpoint() {
        if (firstScrollPosition != 0) {
            if (!data.value!!.isEmpty()) {
                val timestamp: Long = data.value!![data.value!!.size - 1].createdDateTs!!
                RetrofitApi.getSocialStagePagedDetail(
                    stageId,
                    timestamp,
                    object : RetrofitApi.ResponseInterface {
                        override fun onResponse(response: Any) {
                            handlePagedResponse(response)
                        }
                    }
                )
            }
        }
    }

    /**
     * Unlike the stage and menu latest calls, this has no firstScrollPosition check, so it fetches
     * regardless of scroll position.
     */
    public fun callTeamLatestDetailEndpoint(teamId: String) {
        this.teamId = teamId
        RetrofitApi.getSocialTeamLatestDetail(teamId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                handleLatestResponse(response)
            }
        })
    }

    private fun callTeamDetailPagedEndpoint() {
        if (firstScrollPosition != 0) {
            if (!data.value!!.isEmpty()) {
                val timestamp: Long = data.value!![data.value!!.size - 1].createdDateTs!!
                RetrofitApi.getSocialTeamPagedDetail(
                    teamId,
                    timestamp,
                    object : RetrofitApi.ResponseInterface {
                        override fun onResponse(response: Any) {
                            handlePagedResponse(response)
                        }
                    }
                )
            }
        }
    }

    /**
     * The match id is not stored and this class has no paged call for matches, so match lists load
     * one response only.
     */
    fun callMatchDetailEndpoint(matchId: String) {
        RetrofitApi.getSocialMatchDetail(
            matchId,
            object : RetrofitApi.ResponseInterface {
                override fun onResponse(response: Any) {
                    CoroutineScope(Dispatchers.Main).launch {
                        withContext(Dispatchers.Default) {
                            val items = MediaSocialConverter.convert(response)
                            getData().postValue(items)
                        }
                    }
                }
            }
        )
    }

    /**
     * Also unchecked against scroll position; the stored playerId is reused by paging and by the
     * reload at the top.
     */
    public fun callPlayerLatestDetailEndpoint(playerId: String) {
        this.playerId = playerId
        RetrofitApi.getSocialPlayerLatestDetail(playerId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                handleLatestResponse(response)
            }
        })
    }

    private fun callPlayerDetailPagedEndpoint() {
        if (firstScrollPosition != 0) {
            if (!data.value!!.isEmpty()) {
                val timestamp: Long = data.value!![data.value!!.size - 1].createdDateTs!!
                RetrofitApi.getSocialPlayerPagedDetail(
                    playerId,
                    timestamp,
                    object : RetrofitApi.ResponseInterface {
                        override fun onResponse(response: Any) {
                            handlePagedResponse(response)
                        }
                    }
                )
            }
        }
    }

    /**
     * Records the visible range before the paging check, because checkIfLoadNextPage and the
     * endpoint calls read these fields.
     */
    fun setPosition(first: Int, last: Int, mediaType: MediaSocialType) {
        firstScrollPosition = first
        lastScrollPosition = last
        checkIfLoadNextPage(mediaType)
    }

    // Loads the next page once the scroll passes the preload threshold; scrolling back to the top reloads the latest items.
    private fun checkIfLoadNextPage(mediaType: MediaSocialType) {
        // Paging trigger: with pageOffset 0 and preload 5, scrolling past item 5 loads a page and
        // moves pageOffset to 20, so the next load waits until the last visible position exceeds
        // 25.
        if (lastScrollPosition > pageOffset + preloadOffset) {
            loadNextPage(mediaType)
        } else if (firstScrollPosition == 0 && pageOffset != 0) {
            // Requiring pageOffset != 0 keeps repeated top positions from reloading more than
            // once. After a reset, the next top report with pageOffset 0 does nothing.
            pageOffset = 0
            when (mediaType) {
                MediaSocialType.PLAYER_DETAIL -> callPlayerLatestDetailEndpoint(playerId)
                MediaSocialType.TEAM_DETAIL -> callTeamLatestDetailEndpoint(teamId)
                MediaSocialType.STAGE_DETAIL -> callStageDetailLatestEndpoint(stageId)
                MediaSocialType.MENU_SOCIAL -> callSocialLatestEndpoint()
                else -> {}
            }
        }
    }

    private fun loadNextPage(mediaType: MediaSocialType) {
        // The offset advances before the request, even if the paged call then sends nothing
        // because the list is at the top or empty. For example, last position 26 with offset 20
        // moves the offset to 40.
        pageOffset += pageSize
        when (mediaType) {
            MediaSocialType.PLAYER_DETAIL -> {
                callPlayerDetailPagedEndpoint()
            }
            MediaSocialType.TEAM_DETAIL -> {
                callTeamDetailPagedEndpoint()
            }
            MediaSocialType.STAGE_DETAIL -> {
                callStageDetailPagedEndpoint()
            }
            MediaSocialType.MENU_SOCIAL -> {
                callSocialPagedEndpoint()
            }
            else -> {}
        }
    }
}
