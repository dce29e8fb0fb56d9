/*
 * Holds a league's standings table and team line-up as LiveData that a screen observes. Each fetch
 * method calls RetrofitApi, casts the response to its model and stores it in its own field.
 * Neither fetch depends on the other, so they can be called in any order. getSortedPlayersList is
 * a pure helper that reads no shared state.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.data.model.LineUpModel
import com.taltanix.planetcricket.repository.RetrofitApi

class LeagueDetailsTeamsViewModel(application: Application) : AndroidViewModel(application) {
    var leagueStandingsLiveData: MutableLiveData<LeagueTablesStandingsModel> = MutableLiveData()
    var leagueTeamsLiveData: MutableLiveData<LineUpModel> = MutableLiveData()

    fun getLeagueStandingsData(stageId: String, season: String) {
        RetrofitApi.getLeagueDetailStandings(stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                // Assigning value directly rather than using postValue means RetrofitApi must
                // deliver this callback on the main thread.
                leagueStandingsLiveData.value = data as LeagueTablesStandingsModel
            }
        })
    }

    fun getLeagueTeamsData(teamId: String, stageId: String, season: String) {
        RetrofitApi.getLeagueDetailTeams(teamId, stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(data: Any) {
                leagueTeamsLiveData.value = data as LineUpModel
            }
        })
    }

    /**
     * Returns a new list grouped as wicketkeepers, batsmen, all rounders and then bowlers, with
     * input order kept inside each group. For example [Bowler A, Batsman B, Wicketkeeper C]
     * becomes [C, B, A]. A player whose role matches none of the four exact strings is dropped,
     * and an empty input gives an empty list.
     */
    fun getSortedPlayersList(players: ArrayList<Batsmen>): ArrayList<Batsmen> {
        val sortedList = ArrayList<Batsmen>()
        sortedList.clear()
        sortedList.addAll(players.filter { batsmen -> batsmen.role == "Wicketkeeper" })
        sortedList.addAll(players.filter { batsmen -> batsmen.role == "Batsman" })
        sortedList.addAll(players.filter { batsmen -> batsmen.role == "All rounder" })
        sortedList.addAll(players.filter { batsmen -> batsmen.role == "Bowler" })
        return sortedList
    }
}
