/*
 * Loads a team's matches into LiveData and groups the finished ones by stage for display. getData
 * publishes the raw list to observers, and a caller then passes that list to getFinishedMatches,
 * which builds one header per distinct stage ID in the order each stage first appears.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.constant.MatchStatus
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel

class TeamDetailMatchesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest list from getData; each response replaces the previous value for observers.
     */
    var mutableLiveData = MutableLiveData<ArrayList<MatchesModel>>()

    fun getData(teamID: String) {
        RetrofitApi.getTeamDetailMatches(teamID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(obj: Any?) {
                mutableLiveData.value = obj as ArrayList<MatchesModel>
            }
        })
    }

    /**
     * Adds a header for every distinct stage, even when that stage has no finished matches.
     * Example: stage IDs A, A, B give two headers, A then B, each holding only that stage's
     * matches with status ABANDONED, POSTPONED, DELAYED or FULL_TIME.
     */
    fun getFinishedMatches(matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {

        var result: ArrayList<MatchesHeaderModel>

        result = arrayListOf()

        val seenStageIds: HashSet<String> = HashSet()

        val filteredStageData = ArrayList<MatchesModel>()

        // keep the first match of each distinct stage
        matchesData.filterTo(filteredStageData) { seenStageIds.add(it.stage.id) }

        for (i in filteredStageData) {

            val stageId = i.stage.id
            val stageName = i.stage.name
            // A single space, not an empty string, is passed as the substage name, with 0 and an
            // empty string following it.
            val stageSubstageName = " "
            val mType = i.mType

            // Scans the whole input again for each stage, so work grows with stages times matches.
            val finishedMatches = matchesData.filter { j ->
                j.stage.id == i.stage.id &&
                        (j.status == MatchStatus.ABANDONED.name ||
                                j.status == MatchStatus.POSTPONED.name ||
                                j.status == MatchStatus.DELAYED.name ||
                                j.status == MatchStatus.FULL_TIME.name)
            } as ArrayList<MatchesModel>

            result.add(
                MatchesHeaderModel(
                    stageId,
                    stageName,
                    stageSubstageName,
                    0,
                    "",
                    mType,
                    finishedMatches
                )
            )
        }

        return result
    }
}
