/*
 * Groups a team with its list of StageSeasonsModel entries and the id string of the current stage
 * season.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.root.data.model.TeamsModel

import java.util.ArrayList

data class TeamHeaderModel(
    var team: TeamsModel = TeamsModel(),
    var currentStageSeasonId: String = "",
    var stageSeasons: ArrayList<StageSeasonsModel> = arrayListOf()
)
