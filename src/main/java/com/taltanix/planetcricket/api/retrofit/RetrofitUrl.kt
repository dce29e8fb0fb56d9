/*
 * Builds team-kit image URLs for bowlers and batsmen, giving every Test match one generic picture
 * and other match types a picture chosen by team id.
 */
package com.taltanix.planetcricket.api.retrofit

object RetrofitUrl {

    /**
     * An exact, case-sensitive comparison, so null or any other text counts as not a Test. For
     * example, id 12 with "ODI" or null selects the 12_Bowler.png image.
     */
    private fun isTestMatch(mType: String?): Boolean {
        return mType == "Test Match"
    }

    fun getBowlerImage(id: String, mType: String?): String {
        return if (isTestMatch(mType)) {
            "https://bw.media-host.example/cricket/assets/images/team_kits/Bowler.png?v=1.5"
        } else {
            "https://bw.media-host.example/cricket/assets/images/team_kits/${id}_Bowler.png?v=1.5"
        }
    }

    fun getBatsmanImage(id: String, mType: String?): String {
        return if (isTestMatch(mType)) {
            "https://bw.media-host.example/cricket/assets/images/team_kits/Batsman.png?v=1.5"
        } else {
            "https://bw.media-host.example/cricket/assets/images/team_kits/${id}_Batsman.png?v=1.5"
        }
    }
}
