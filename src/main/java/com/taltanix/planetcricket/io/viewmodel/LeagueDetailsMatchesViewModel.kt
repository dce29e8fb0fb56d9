/*
 * Fetches the matches of a league stage and season, groups them on a background dispatcher into
 * one header per distinct formatted start date, and publishes the headers in startDate order. The
 * network callback hands over an untyped result. The result is cast, grouped and sorted, and then
 * posted to the LiveData. If the cast or grouping throws, the stage id and season are logged and
 * nothing is posted.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel

import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.utils.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeagueDetailsMatchesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written with postValue from a background thread, so observers receive it on the main thread
     * later.
     */
    var mutableLiveData: MutableLiveData<ArrayList<MatchesHeaderModel>> = MutableLiveData()
    internal val TAG = "LeagueDetailsMatchesVie"

    /**
     * Each call starts a new request, and the result arrives asynchronously through the callback.
     */
    fun getData(stageId: String, season: String) {

        RetrofitApi.getLeagueDetailMatches(stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any?) {
                val coroutineScope = CoroutineScope(Dispatchers.Main)
                coroutineScope.launch {
                    // Grouping rescans the list once per date, so it is moved off the main thread,
                    // which is why postValue is used rather than setValue.
                    withContext(Dispatchers.Default) {
                        try {
                            // A null response groups to an empty list.
                            val matches: ArrayList<MatchesModel>? = (data as ArrayList<MatchesModel>?)
                            val groupedMatches = groupMatchesByDate(matches).sortedBy { it.startDate }
                            mutableLiveData.postValue(ArrayList(groupedMatches))
                        } catch (e: java.lang.Exception) {
                            LogUtils.log(TAG, Sport.CRICKET.name, "groupMatchesByDate", "$stageId # $season")
                            LogUtils.e(TAG, "groupMatchesByDate", e)
                        }
                    }
                }
            }
        })
    }

    private fun groupMatchesByDate(matchesData: ArrayList<MatchesModel>?): ArrayList<MatchesHeaderModel> {

        var matchesHeaderList: ArrayList<MatchesHeaderModel> = ArrayList()
        var headerId: String
        var headerTitle: String
        var startDate: String
        var uniqueArrayList: ArrayList<MatchesModel>

        if (matchesData != null) {
            // one header per distinct start date, holding every match that starts then
            val seen = HashSet<String>()
            // HashSet.add returns false for repeats, so only the first match of each start date
            // survives: starts A, B, A keep the first A and B.
            uniqueArrayList =
                matchesData.filter { seen.add(it.cachedFormattedStart) } as java.util.ArrayList<MatchesModel>

            uniqueArrayList.forEach { match ->
                headerId = match.stage.id
                headerTitle = match.stage.name
                startDate = match.cachedFormattedStart
                var matchType = match.mType

                // Every match with this start date, in the original response order, including the
                // first one.
                var stageMatchList: ArrayList<MatchesModel> =
                    ArrayList(matchesData.filter { it.cachedFormattedStart == match.cachedFormattedStart })



                var matchesHeader = MatchesHeaderModel(
                    headerId,
                    headerTitle,
                    startDate,
                    0,
                    "",
                    matchType,
                    stageMatchList
                )
                matchesHeaderList.add(matchesHeader)
            }
        }

        return matchesHeaderList
    }
}
