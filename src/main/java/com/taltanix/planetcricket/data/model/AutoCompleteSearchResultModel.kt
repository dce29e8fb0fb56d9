/*
 * Holds one autocomplete search hit as mutable fields with defaults. Gson fills it, reading JSON
 * keys nm and cnm into name and countryName.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

class AutoCompleteSearchResultModel(
        var id: String = "",
        var season: String = "",
     var stage: StageModel = StageModel(),
        var nmWithSeason: String = "",
        var country: String = "",
        var placeholder: Boolean = false,
        var displayTabs: DisplayTabs = DisplayTabs(),
        @SerializedName("nm")
        var name: String = "",
        @SerializedName("cnm")
        var countryName: String = ""
)
