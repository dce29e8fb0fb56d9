/*
 * Groups a stage's matches under shared header fields, with every property mutable and defaulting
 * to empty or zero.
 */
package com.taltanix.planetcricket.data.model

import java.io.Serializable

/**
 * Serializing an instance also serializes its matches list and stageModel.
 */
data class MatchesHeaderModel(
    var stageId: String = "",
    var stageName: String = "",
    var startDate: String = "",
    var matchGroupNo: Int = 0,
    var iccMatchGroupName: String = "",
    var matchType: String = "",
    var matches: ArrayList<MatchesModel> = arrayListOf(),
    var stageModel: StageModel = StageModel()
): Serializable
