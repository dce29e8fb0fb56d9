/*
 * Holds one cricket match's data and answers the display questions a match list asks about it. The
 * class is Serializable, and every field has a default. Its status checks compare the raw status
 * string with MatchStatus enum names, so a status spelled differently matches none of them. The
 * start-date getter also writes into formattedStart, which makes it a mutating read.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.data.constant.MatchStatus
import com.taltanix.planetcricket.data.model.odds.NestedOdds
import com.taltanix.planetcricket.root.data.model.TeamsModel
import com.taltanix.planetcricket.utils.DateUtils
import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments, with empty strings,
 * zero times and fresh nested objects.
 */
data class  MatchesModel constructor(
        var mId: String="",
        var teams: ArrayList<TeamsModel> =ArrayList(),
        var stage: StageModel=StageModel(),
        var country: CountryModel=CountryModel(),
        var displayStatus: String="",
        var displayStatusShort: String="",
        var overallStatus: String="",
        var status: String="",
        var mType: String="",
        var mNo: String="",
        var comment: String="",
        var startDt: Long=0,
        var finishDt: Long=0,
        var loaded: Boolean =false,
        var odds: NestedOdds=NestedOdds(),
        var startDt_DEBUG: String="",
        var startDateTime_DEBUG: String="",
        var finishDt_DEBUG: String="",
        var finishDtCalc_DEBUG: String="",
        var finishedDt_DEBUG: String="",
        var updatedDt_DEBUG: String="",
        var displayTabs: DisplayTabs=DisplayTabs(),
        var isFixture: Boolean=false,
        var isFavourite: Boolean=false,
        var startDate: String="",
        var latestOverDetail: LatestOverDetail=LatestOverDetail(),
        var matchGroupNo: Int=0,
        var iccMatchGroupName: String="",
        var venue: Venue=Venue(),
        var formattedStart: String="",
        var toss: TossModel=TossModel()
) : Serializable {

    // Formats the start date once and caches it in formattedStart
    val cachedFormattedStart: String get()=
            formattedStart.takeIf { it.isNotEmpty() }?:DateUtils.getFormattedDate(startDt, "yyyy-MM-dd").apply {
                // Once formattedStart is non-empty, it is returned as is, even if startDt changes
                // later.
                formattedStart=this
            }

    fun showBottomOdds():Boolean{
        // This only checks whether the inner odds reference exists. It does not check whether it
        // holds any entries.
        return odds.odds!=null
    }
    fun showBottomInfo():Boolean{
        // The bottom info is shown when either the comment check or the batsmen check passes.
        return showBottomInfoComment()||showBottomInfoBatsmen()
    }
    fun showBottomInfoComment():Boolean{
        // Two conditions must both hold. For example, DELAYED with an empty comment but a
        // non-empty toss comment returns true.
        return (status==MatchStatus.FULL_TIME.name||
                status==MatchStatus.STUMPS.name||
                status== MatchStatus.ABANDONED.name||
                status== MatchStatus.POSTPONED.name ||
                status== MatchStatus.INNINGS.name ||
                status== MatchStatus.DELAYED.name)&&(comment.isNotEmpty()||
                        toss.comment.isNotEmpty())
    }
    fun showBottomInfoBatsmen():Boolean{
        // Exactly one batsman returns false, because at least two are needed.
        return status!= MatchStatus.NOT_STARTED.name && latestOverDetail.batsmen.size >1
    }
    fun showDisplayStatus():Boolean{
        return status== MatchStatus.INNINGS.name ||
                status== MatchStatus.SESSION.name ||
                status== MatchStatus.STUMPS.name ||
                status== MatchStatus.INNINGS_BREAK.name ||
                status== MatchStatus.TEA_BREAK.name ||
                status== MatchStatus.LUNCH.name
    }
    fun showDisplayCrr():Boolean{
        // This is an exact, case-sensitive match, so "live" returns false.
        return overallStatus=="Live"
    }
}
