/*
 * Loads in-play matches into mutableLiveData and, separately, turns a match list into stage
 * headers grouped by matchGroupNo, with pinned stages listed first.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.repository.RetrofitApi
import com.taltanix.planetcricket.repository.RetrofitApi.ResponseInterface
import com.taltanix.planetcricket.utils.isStagePinned

class InPlayViewModel(application: Application) : AndroidViewModel(application) {
    var mutableLiveData: MutableLiveData<ArrayList<MatchesModel>> = MutableLiveData()

    fun getData() {
        RetrofitApi.getInPlay(object : ResponseInterface {
            override fun onResponse(`object`: Any) {
                mutableLiveData.postValue(`object` as ArrayList<MatchesModel>?)
            }
        })
    }

    fun groupMatchesByStage(context: Context, matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        // Mutates the caller's models: each stage's isPinned is refreshed here, before the sort
        // below reads it.
        matchesData.forEach {
            it.stage.isPinned = isStagePinned(it.stage.id)
        }

        val groupedMatchesData = ArrayList<MatchesHeaderModel>()

        // Keeps the first match of each matchGroupNo, in order of first appearance; that match
        // supplies the header's stage and group fields.
        val headerData = matchesData.distinctBy { it.matchGroupNo }

        headerData.forEach {
            val matches = matchesData.filter { m -> m.matchGroupNo == it.matchGroupNo }
            groupedMatchesData.add(
                MatchesHeaderModel(
                    it.stage.id,
                    it.stage.name,
                    "",
                    it.matchGroupNo,
                    it.iccMatchGroupName,
                    it.mType,
                    matches as ArrayList<MatchesModel>,
                    it.stage
                )
            )
        }

        // Pinned stages first
        if (groupedMatchesData.size != 1) {
            // sortedBy is stable and false orders before true, so groups A (unpinned), B (pinned),
            // C (unpinned) become B, A, C. A single group skips this and is returned as the same
            // list object.
            return ArrayList(groupedMatchesData.sortedBy { !it.stageModel.isPinned })
        }

        return groupedMatchesData
    }
}
