/*
 * Groups a country with its list of stage seasons, empty by default.
 */
package com.taltanix.planetcricket.data.model

import java.util.ArrayList

data class CountryStagesModel(
    var country: CountryModel = CountryModel(),
    var stages: ArrayList<StageSeasonsModel> = ArrayList()
)
