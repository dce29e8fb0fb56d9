/*
 * Fetches a league's standings and one team's lineup through RetrofitApi callbacks and exposes
 * each in its own LiveData for an observing screen. Standings are handed over as received, while a
 * lineup is reordered by player role on a background dispatcher before it is posted. The two
 * requests share no state, so they can be made in either order or repeated, and each result
 * replaces the previous value of its LiveData.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.data.model.LeagueTablesStandingsModel
import com.taltanix.planetcricket.data.model.LineUpModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeagueDetailsTeamsViewModel(application: Application) :
    AndroidViewModel(application) {

    var leagueTeamsLiveData = MutableLiveData<LineUpModel>()
    var leagueStandingsLiveData = MutableLiveData<LeagueTablesStandingsModel>()

    fun getLeagueStandingsData(stageId: String, season: String) {
        RetrofitApi.getLeagueDetailStandings(stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(res: Any?) {
                // setValue must run on the main thread, so this assignment relies on the callback
                // arriving there; a null response reaches observers as null.
                val response = res as LeagueTablesStandingsModel?
                leagueStandingsLiveData.value = response
            }
        })
    }

    fun getLeagueTeamsData(teamId: String, stageId: String, season: String) {
        RetrofitApi.getLeagueDetailTeams(teamId, stageId, season, object : RetrofitApi.ResponseInterface {
            override fun onResponse(res: Any?) {
                // A null or non-LineUpModel response is ignored, so observers keep whatever lineup
                // they last saw.
                if (res is LineUpModel) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The sort runs on the Default dispatcher, and postValue may be called
                        // from that thread because it hands the value to the main thread for
                        // delivery.
                        withContext(Dispatchers.Default) {
                            res.players = getSortedPlayersList(res.players)
                            leagueTeamsLiveData.postValue(res)
                        }
                    }
                }
            }
        })
    }

    // Orders players as captains, wicketkeepers, batsmen, all rounders, then bowlers
    private fun getSortedPlayersList(players: ArrayList<Batsmen>): ArrayList<Batsmen> {
        val tempList = ArrayList<Batsmen>()
        tempList.clear()
        // Captains use a substring match, so a role such as "Vice Captain" lands here, while the
        // later groups need the exact role text. Players whose role is null or matches no group
        // are left out. Because filter keeps input order within each group, roles Bowler, Batsman,
        // Vice Captain come out as Vice Captain, Batsman, Bowler.
        val captains = players.filter { it.role?.contains("Captain") == true }
        tempList.addAll(captains)

        val wicketKeepers = players.filter { it.role == "Wicketkeeper" }
        tempList.addAll(wicketKeepers)

        val batsmen = players.filter { it.role == "Batsman" }
        tempList.addAll(batsmen)

        val allRounders = players.filter { it.role == "All rounder" }
        tempList.addAll(allRounders)

        val bowlers = players.filter { it.role == "Bowler" }
        tempList.addAll(bowlers)

        return tempList
    }
}
