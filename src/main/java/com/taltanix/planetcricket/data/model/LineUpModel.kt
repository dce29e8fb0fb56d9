/*
 * A team's players for one stage, serializable and defaulting to empty team, stage and list.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.root.data.model.TeamsModel
import java.io.Serializable

data class LineUpModel(
    val team: TeamsModel = TeamsModel(),
    val stage: StageModel = StageModel(),
    var players: ArrayList<Batsmen> = ArrayList()
) : Serializable
