package com.taltanix.planetcricket.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.utils.isStagePinned

/**
 * Matches for a date range, later grouped into headed sections for display.
 */
class MatchesFragmentViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<ArrayList<MatchesModel>> = MutableLiveData()

    /**
     * Function used to get List of matches from api.
     * @param dateFrom - Date from which matches data needs to be fetched.
     * @param dateTo - End date upto which matches data needs to be fetched.
     */
    fun getData(dateFrom: String, dateTo: String) {
        RetrofitApi.getScoresByDate(
            dateFrom,
            dateTo,
            object : RetrofitApi.ResponseInterface
            {
                override fun onResponse(data: Any) {
                    // Unchecked cast: the element type is not verified at runtime, so a wrong
                    // element type fails only when an item is read.
                    mutableLiveData.postValue(data as ArrayList<MatchesModel>)
                }
            }
        )
    }

    /**
     * Function used iterate over all the matches and group them by matchGroup
     * & then order them by stage pinned and non pinned.
     * @param context - With which context this function is called.
     * @param matchesData - List of matches.
     * @return ArrayList<MatchesHeaderModel> - List of headers with matches
     */
    fun groupMatchesByStage(context: Context, matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        // Refreshes the pinned flag on every stage first, because the sort below reads it.
        matchesData.forEach {
            it.stage.isPinned = it.stage.id.isStagePinned()
        }
        val statusSectionsList = ArrayList<MatchesHeaderModel>()
        // One entry per matchGroupNo, taken from the first match in that group; its stage and
        // names label the whole section.
        val allCategoryData = matchesData.distinctBy { it.matchGroupNo }
        allCategoryData.forEach { matchesModel ->
            statusSectionsList.add(
                MatchesHeaderModel(
                    matchesModel.stage.id,
                    matchesModel.stage.name,
                    "",
                    matchesModel.matchGroupNo,
                    matchesModel.iccMatchGroupName,
                    matchesModel.mType,
                    matchesData.filter { it.matchGroupNo == matchesModel.matchGroupNo } as ArrayList<MatchesModel>,
                    matchesModel.stage
                )
            )
        }
        // Sorting by the negated flag puts pinned stages first (false sorts before true); sortedBy
        // is stable, so the original group order is kept within pinned and within unpinned.
        if (statusSectionsList.size != 1) {
            val pinnedGroups = ArrayList(statusSectionsList.sortedBy { !it.stageModel.isPinned })
            return pinnedGroups
        } else {
            return statusSectionsList
        }
    }
}
