/*
 * Fetches the matches for a date range into LiveData, and turns a list of matches into one header
 * per match group, with favourite stages first. getData hands the dates to RetrofitApi and posts
 * whatever comes back; postValue lets the callback run on any thread. groupMatchesByStage first
 * writes each match's stage favourite flag, and the later sort depends on that flag.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.utils.isStageFavourite

class MatchesFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Gets null when the API response is null, because the cast targets a nullable list; observers
     * must handle that.
     */
    var mutableLiveData = MutableLiveData<ArrayList<MatchesModel>>()

    fun getData(dateFrom: String, dateTo: String) {
        RetrofitApi.getScoresByDate(dateFrom, dateTo, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                mutableLiveData.postValue(response as ArrayList<MatchesModel>?)
            }
        })
    }

    fun groupMatchesByStage(context: Context, matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        matchesData.forEach {
            // This changes the callers' match objects in place, so the favourite flag is still set
            // on them after the call returns.
            it.stage.isFavourite = isStageFavourite(it.stage.id)
        }

        // Sorting by !isFavourite puts favourites first, since false sorts before true, and the
        // stable sort keeps the original group order within each half; a single group is returned
        // unsorted.
        val groupsData = ArrayList<MatchesHeaderModel>()
        val keys = HashSet<Int>()
        // keys.add returns true only the first time a group number is seen, so this keeps the
        // first match of each group; for group numbers [3,3,5,3] it keeps indices 0 and 2.
        val elementsById = ArrayList<MatchesModel>(matchesData.filter { keys.add(it.matchGroupNo) })
        elementsById.forEach {
            // Each header takes its stage and group fields from the group's first match and gets
            // every match with that group number, found by rescanning the full list.
            groupsData.add(
                MatchesHeaderModel(
                    it.stage.id,
                    it.stage.name,
                    "",
                    it.matchGroupNo,
                    it.iccMatchGroupName,
                    it.mType,
                    ArrayList(matchesData.filter { f -> f.matchGroupNo == it.matchGroupNo }),
                    it.stage
                )
            )
        }

        // Favourite stages first
        return if (groupsData.size == 1) groupsData else ArrayList(groupsData.sortedBy { !it.stageModel.isFavourite })
    }
}
