/*
 * Fetches a player's header, info, batting, bowling and match data through RetrofitApi callbacks
 * and publishes each result into a LiveData field that observers read. Batting, bowling and info
 * responses go through a converter on a background dispatcher before posting, while header and
 * match responses are cast and posted as they are. The fetch methods share no state apart from
 * these fields and can be called in any order.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.raw.player.PlayerHeaderRawData
import com.taltanix.planetcricket.io.convert.PlayerBattingConverter
import com.taltanix.planetcricket.io.convert.PlayerBowlingConverter
import com.taltanix.planetcricket.io.convert.PlayerInfoConverter
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerInfoRecyclerAdapter
import com.taltanix.planetcricket.ui.adapter.recyclerview.PlayerStatisticRecyclerAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    var playerInfoData = MutableLiveData<ArrayList<PlayerInfoRecyclerAdapter.AdapterItem>>()
    var playerHeaderData = MutableLiveData<PlayerHeaderRawData>()
    /**
     * Both getPlayerBattingDetail and getPlayerBowlingDetail post here, so observers see whichever
     * converted response was posted last.
     */
    var playerStatisticsData = MutableLiveData<ArrayList<PlayerStatisticRecyclerAdapter.AdapterItem>>()
    var playerMatchesData = MutableLiveData<MatchesHeaderModel>()

    fun getPlayerBattingDetail(playerId: String) {
        RetrofitApi.getPlayerBattingDetail(playerId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                CoroutineScope(Dispatchers.Main).launch {
                    // The conversion runs on Dispatchers.Default rather than Main. postValue hands
                    // the list to the main thread, so it may be called from this background
                    // context.
                    withContext(Dispatchers.Default) {
                        playerStatisticsData.postValue(PlayerBattingConverter.convert(response))
                    }
                }
            }
        })
    }

    fun getPlayerBowlingDetail(playerId: String) {
        RetrofitApi.getPlayerBowlingDetail(playerId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.Default) {
                        playerStatisticsData.postValue(PlayerBowlingConverter.convert(response))
                    }
                }
            }
        })
    }

    fun getPlayerHeaderDetail(playerId: String) {
        RetrofitApi.getPlayerHeaderDetail(playerId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                // The response is cast without a check, so any other type throws
                // ClassCastException inside the callback and nothing is posted.
                playerHeaderData.postValue(response as PlayerHeaderRawData)
            }
        })
    }

    fun getPlayerInfoDetail(playerId: String) {
        RetrofitApi.getPlayerInfoDetail(playerId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.Default) {
                        playerInfoData.postValue(PlayerInfoConverter.convert(response))
                    }
                }
            }
        })
    }

    fun getPlayerMatchesDetail(playerId: String) {
        RetrofitApi.getPlayerMatchesDetail(playerId, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any) {
                // The response is posted as a MatchesHeaderModel without conversion, and an
                // unchecked cast of any other type throws ClassCastException.
                playerMatchesData.postValue(response as MatchesHeaderModel)

            }
        })
    }

}
