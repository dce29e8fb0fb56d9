/*
 * Holds the current stage-season id, a stage and a list of stage seasons.
 */
package com.taltanix.planetcricket.data.model

import java.util.ArrayList

data class LeagueDetailHeaderModel(
    var currentStageSeasonId: String = "",
    var stage: StageModel = StageModel(),
    var stageSeasons: ArrayList<StageSeasonsModel> = arrayListOf()
)
