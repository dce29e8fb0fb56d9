/*
 * Loads the in-play matches and groups them by match group for display. getData posts the fetched
 * list, cast unchecked, to mutableLiveData. groupMatchesByStage marks favourite stages, builds one
 * header per match group and moves favourite stages to the front.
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

class InPlayViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData = MutableLiveData<ArrayList<MatchesModel>>()

    fun getData() {
        RetrofitApi.getInPlay(object : RetrofitApi.ResponseInterface {
            override fun onResponse(`object`: Any?) {
                mutableLiveData.postValue(`object` as ArrayList<MatchesModel>?)

            }
        })
    }

    fun groupMatchesByStage(
        context: Context,
        matchesData: ArrayList<MatchesModel>
    ): ArrayList<MatchesHeaderModel> {
        // Updates each stage's favourite flag in place, so the caller's match objects are changed
        // as well.
        for (item in matchesData) {
            item.stage.isFavourite = isStageFavourite(item.stage.id)
        }
        val headerList = ArrayList<MatchesHeaderModel>()
        val hash = HashSet<Int>()
        // first match of every match group
        val modifiedHeaderList =
            matchesData.filter { e -> hash.add(e.matchGroupNo) } as ArrayList<MatchesModel>

        // Each header collects every match that shares its group number. For example, groups 3, 5,
        // 3 give two headers, and group 3 holds the first and third matches.
        for (headerItem in modifiedHeaderList) {
            headerList.add(
                MatchesHeaderModel(
                    headerItem.stage.id,
                    headerItem.stage.name,
                    "",
                    headerItem.matchGroupNo,
                    headerItem.iccMatchGroupName,
                    headerItem.mType,
                    matchesData.filter { e -> e.matchGroupNo == headerItem.matchGroupNo } as ArrayList<MatchesModel>,
                    headerItem.stage
                )
            )
        }


        // Sorting by the negated flag puts true ahead of false. Because sortedBy is stable, input
        // order is kept within the favourite and non-favourite parts.
        if (headerList.size != 1) {
            // favourite stages first
            return ArrayList(headerList.sortedBy { !it.stageModel.isFavourite })
        } else {
            return headerList
        }

    }
}
