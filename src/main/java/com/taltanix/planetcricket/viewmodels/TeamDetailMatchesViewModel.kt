/*
 * Loads a team's matches into LiveData and builds two sectioned views of a match list: one header
 * per calendar day, and one per stage holding only finished-state matches. Both groupers keep the
 * order in which each key first appears in the input and copy each section into a new ArrayList.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.constant.MatchStatus
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.utils.changeDateFormat
import com.taltanix.planetcricket.utils.changeMilliToDate

class TeamDetailMatchesViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<ArrayList<MatchesModel>> = MutableLiveData()

    fun getData(teamID: String) {
        RetrofitApi.getTeamDetailMatches(teamID, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                // Unlike postValue, assigning value requires this callback to run on the main
                // thread. The cast passes null through.
                mutableLiveData.value = response as java.util.ArrayList<MatchesModel>?
            }
        })
    }

    fun groupMatchesByDate(matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        val finalData: ArrayList<MatchesHeaderModel> = ArrayList()
        val keys = HashSet<String>()
        // The formatted day string is the grouping key, so matches at different times on the same
        // day share one header; for example, three matches on two days give two headers, the first
        // holding two matches.
        val resultDates = matchesData.filter { keys.add(changeDateFormat(changeMilliToDate(it.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy")) }
        resultDates.forEach {
            val stageId = it.stage.id
            val stageName = it.stage.name
            val date = changeDateFormat(changeMilliToDate(it.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy")
            val type = it.mType
            // The key is recomputed for both sides of each comparison, so formatting runs about
            // twice per match for every distinct day.
            val datamodel = matchesData.filter { model2 ->
                changeDateFormat(changeMilliToDate(model2.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy") ==
                changeDateFormat(changeMilliToDate(it.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy")
            }
            finalData.add(
                MatchesHeaderModel(
                    stageId,
                    stageName,
                    date,
                    0,
                    "",
                    type,
                    ArrayList(datamodel)
                )
            )
        }
        return finalData
    }

    fun getFinishedMatches(matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        val finalData: ArrayList<MatchesHeaderModel> = ArrayList()
        val keys = HashSet<String>()
        // The first match of each distinct stage id, in input order, decides the headers. A stage
        // with no matching statuses still gets a header with an empty list.
        val resultDates = matchesData.filter { keys.add(it.stage.id) }
        resultDates.forEach {
            val stageId = it.stage.id
            val stageName = it.stage.name
            val type = it.mType
            val datamodel = matchesData.filter { model2 ->
                model2.stage.id == it.stage.id && (model2.status ==
                        MatchStatus.ABANDONED.name || model2.status ==
                        MatchStatus.POSTPONED.name || model2.status ==
                        MatchStatus.DELAYED.name || model2.status ==
                        MatchStatus.FULL_TIME.name)
            }
            finalData.add(
                MatchesHeaderModel(
                    stageId,
                    stageName,
                    " ",
                    0,
                    "",
                    type,
                    ArrayList(datamodel)
                )
            )
        }
        return finalData
    }
}
