package com.taltanix.planetcricket.data.model.child

import com.google.gson.annotations.SerializedName

/**
 * Pitch Info Model
 *
 * @property batting   Batting info
 * @property bowling   Bowling info
 */
class PitchInfo {
    /**
     * Both texts stay null when the key is absent, so callers must handle that case themselves.
     */
    @SerializedName("batting")
    var batting: String? = null

    @SerializedName("bowling")
    var bowling: String? = null
}
