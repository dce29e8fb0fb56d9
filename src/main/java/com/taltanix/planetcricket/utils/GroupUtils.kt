/*
 * Groups matches into one header per calendar day, keyed by the start time formatted as "EEE dd
 * MMM yyyy". Days appear in the order their first match appears in the input. Each header carries
 * its day's stage and match type from that first match, plus every match that has the same key.
 */
package com.taltanix.planetcricket.utils

import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel

import java.util.ArrayList

object GroupUtils {

    fun groupMatchesByDate(matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {

        val groups = ArrayList<MatchesHeaderModel>()

        // distinctBy keeps only the first match for each formatted day. For example, starts on
        // days A, A, B leave two entries: the first A match and the B match.
        val firstMatchPerDay = matchesData.distinctBy { x ->
            changeDateFormat(changeMilliToDate(x.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy")
        }

        // For each day, the whole input list is filtered again by the same key. The header
        // therefore holds every match of that day, in input order, even when they are not
        // adjacent.
        firstMatchPerDay.forEach { e ->
            groups.add(
                MatchesHeaderModel(
                    // Stage of the first match of the day is used for the header
                    e.stage.id,
                    e.stage.name,
                    changeDateFormat(changeMilliToDate(e.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy"),
                    0,
                    "",
                    e.mType,
                    ArrayList(matchesData.filter { i ->
                        changeDateFormat(changeMilliToDate(i.startDt).toString(), "yyyy-MM-dd", "EEE dd MMM yyyy") == changeDateFormat(
                            changeMilliToDate(e.startDt).toString(),
                            "yyyy-MM-dd",
                            "EEE dd MMM yyyy"
                        )
                    })
                )
            )
        }
        return groups
    }

}
