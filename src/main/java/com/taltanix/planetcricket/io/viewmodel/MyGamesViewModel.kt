/*
 * Fetches the user's chosen matches through RetrofitApi, publishes them on mutableLiveData, and
 * turns a match list into stage-headed groups. The caller passes the posted list into
 * groupMatchesByStage, which first marks each stage's favourite flag and then sorts the groups by
 * that flag.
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

class MyGamesViewModel(application: Application) : AndroidViewModel(application) {

    var mutableLiveData: MutableLiveData<ArrayList<MatchesModel>> = MutableLiveData()

    //Get my games
    fun getFavouriteMatches(list: ArrayList<String>) {
        RetrofitApi.getMyGames(list, object : RetrofitApi.ResponseInterface {
            override fun onResponse(response: Any?) {
                // A null response is posted to observers as null.
                mutableLiveData.postValue(response as ArrayList<MatchesModel>?)
            }
        })
    }

    // Group matches by match group, favourite stages first
    fun groupMatchesByStage(context: Context, matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        // This changes the caller's models in place, and the flag must be set before the sort
        // below reads it.
        matchesData.forEach { matchModel -> matchModel.stage.isFavourite = isStageFavourite(matchModel.stage.id) }

        val dataToDisplay = ArrayList<MatchesHeaderModel>()
        // Each distinct matchGroupNo becomes one header built from its first match. For example,
        // group numbers 5, 5 and 7 give two headers, and the first one holds two matches.
        matchesData.distinctBy { it.matchGroupNo }.forEach { matchModel ->
            dataToDisplay.add(
                    MatchesHeaderModel(
                            matchModel.stage.id,
                            matchModel.stage.name,
                            "",
                            matchModel.matchGroupNo,
                            matchModel.iccMatchGroupName,
                            matchModel.mType,
                            matchesData.filter { it.matchGroupNo == matchModel.matchGroupNo } as ArrayList<MatchesModel>, //matches
                            matchModel.stage,
                    ))
        }
        return if (dataToDisplay.size == 1) {
            dataToDisplay
        } else {
            // Sorting on the negated flag puts favourites first, since false sorts before true.
            // The sort is stable, so groups keep their original order within each tier.
            ArrayList(dataToDisplay.sortedBy {
                !it.stageModel.isFavourite
            })
        }
    }


}
