/*
 * Loads the favourite matches into LiveData and turns a match list into header sections, one per
 * match group, with pinned stages listed first. Before grouping, groupMatchesByStage sets each
 * match's stage pin flag on the list it is given.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.utils.isStagePinned

class MyGamesViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<ArrayList<MatchesModel>> = MutableLiveData()

    fun getFavouriteMatches(list: ArrayList<String>) {
        RetrofitApi.getMyGames(list, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                val data = response as ArrayList<MatchesModel>?
                mutableLiveData.postValue(data)
            }
        })
    }


    fun groupMatchesByStage(
        context: Context,
        matchesData: ArrayList<MatchesModel>
    ): ArrayList<MatchesHeaderModel> {
        // Pin state is written onto the caller's own MatchesModel objects, so the input list is
        // changed in place before the sort below reads isPinned.
        matchesData.forEach { match ->
            match.stage.isPinned = isStagePinned(match.stage.id)
        }

        val finalData: ArrayList<MatchesHeaderModel> = ArrayList()
        val stageKeys: HashSet<Int> = HashSet()
        val stageMatches: ArrayList<MatchesModel> = ArrayList()
        // HashSet.add returns true only for a group number not seen before, so this keeps the
        // first match of each group in input order; for example, groups 5,5,7,9 give three
        // representatives.
        matchesData.filterTo(stageMatches) { stageKeys.add(it.matchGroupNo) }
        stageMatches.forEach {

            val stageID = it.stage.id
            val stageName = it.stage.name
            val stageGroupNo = it.matchGroupNo
            val stageGroupNoName = it.iccMatchGroupName
            val type = it.mType
            val datamodel = matchesData.filter { model2 -> model2.matchGroupNo == it.matchGroupNo }
            finalData.add(
                MatchesHeaderModel(
                    stageID,
                    stageName,
                    "",
                    stageGroupNo,
                    stageGroupNoName,
                    type,
                    ArrayList(datamodel),
                    it.stage
                )
            )
        }
        // sortedBy is stable and false orders before true. So if group 9 is pinned, the headers
        // 5,7,9 become 9,5,7, and unpinned groups keep their input order. A single header skips
        // the sort.
        if (finalData.size != 1) {
            // pinned stages first
            return ArrayList(finalData.sortedBy { !it.stageModel.isPinned })
        }


        return finalData
    }
}
