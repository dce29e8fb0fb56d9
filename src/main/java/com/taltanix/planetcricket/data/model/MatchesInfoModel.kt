/*
 * Holds one match's data as mutable properties with defaults, so an instance can start empty and
 * be filled field by field. Small helpers derive voting and odds availability from the status
 * string and the nested odds map.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.data.constant.MatchStatus
import com.taltanix.planetcricket.data.model.child.PitchInfo
import com.taltanix.planetcricket.data.model.odds.NestedOdds

data class MatchesInfoModel(

    var mType: String = "",
    var mNo: String = "",
    var comment: String = "",
    var startDt: Long = 0,
    var finishDt: Long = 0,
    var startDt_DEBUG: String = "",
    var startDateTime_DEBUG: String = "",
    var finishDt_DEBUG: String = "",
    var finishDtCalc_DEBUG: String = "",
    var finishedDt_DEBUG: String = "",
    var updatedDt_DEBUG: String = "",

    var stage: StageModel = StageModel(),
    var venue: Venue = Venue(),
    var toss: TossModel = TossModel(),
    var umpires: ArrayList<Umpires> = arrayListOf(),
    var referee: Referee = Referee(),
    var pitchInfo: PitchInfo? = null,
    @SerializedName("odds")
    var odds: NestedOdds = NestedOdds(),

    var mId: String = ""


) {


    /**
     * Declared in the class body, so status is left out of the generated equals, hashCode,
     * toString, copy and component functions.
     */
    var status: String = ""

    /**
     * True for every status except NOT_STARTED, including the empty default, so voting is blocked
     * until a status is set.
     */
    fun blockPredictionVote() = status != MatchStatus.NOT_STARTED.name

    /**
     * Needs at least three odds values, such as home, away and draw.
     */
    fun hasDraw() = odds.odds != null && odds.odds.values.size > 2
    /**
     * Two values are enough here; a null map means no odds.
     */
    fun hasOdds() = odds.odds != null && odds.odds.values.size > 1

}
