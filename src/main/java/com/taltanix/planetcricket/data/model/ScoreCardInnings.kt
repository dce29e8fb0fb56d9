/*
 * Holds one innings of a scorecard, parsed from JSON by Gson into nested score, team, extras,
 * batting, bowling and wicket models. Every parameter has a default, so Kotlin also provides a
 * no-argument constructor and absent keys keep these defaults.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.data.model.odds.NestedOdds
import com.taltanix.planetcricket.root.data.model.ScoresModel
import com.taltanix.planetcricket.root.data.model.TeamsModel
import java.io.Serializable

/**
 * The fields from odds onward are vars with no annotation, so code can set them after parsing.
 * Java serialization of this class requires every nested model to be Serializable.
 */
data class ScoreCardInnings(

    @SerializedName("no")
    val no: Int = 0,

    @SerializedName("order")
    val order: Int = 0,

    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("scoreTotal")
    val scoreTotal: ScoresModel = ScoresModel(),

    @SerializedName("inningCaption")
    val inningCaption: String = "",

    @SerializedName("team")
    val team: TeamsModel = TeamsModel(),

    @SerializedName("runRate")
    val runRate: String = "",

    @SerializedName("extras")
    val extras: Extras = Extras(),

    @SerializedName("batsmen")
    val batsmen: ArrayList<Batsmen> = ArrayList(),

    @SerializedName("bowlers")
    val bowlers: ArrayList<Bowler> = ArrayList(),

    @SerializedName("fallOfWickets")
    val fallOfWickets: ArrayList<FallOfWickets> = ArrayList(),

    @SerializedName("partnerships")
    val partnerships: ArrayList<String> = ArrayList(),

    var odds : NestedOdds = NestedOdds(),

    var mId : String = "",

    var isLive: Boolean = false

) : Serializable
