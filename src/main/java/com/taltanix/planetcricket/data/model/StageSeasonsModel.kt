/*
 * Holds one season of a stage from JSON; the key nmWithSeason fills nameWithSeason, and isSelected
 * is a mutable flag defaulting to false.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

data class StageSeasonsModel(
    var season: String = "",
    var stage: StageModel = StageModel(),
    @SerializedName("nmWithSeason")
    var nameWithSeason: String = "",
    var displayTabs: DisplayTabs = DisplayTabs(),
    var isSelected: Boolean = false,
    var country: CountryModel = CountryModel()
)
