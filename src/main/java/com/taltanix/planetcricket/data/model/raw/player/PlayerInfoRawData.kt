package com.taltanix.planetcricket.data.model.raw.player

import com.google.gson.annotations.SerializedName

/**
 * Gson model for the player info; every field is nullable because any key may be absent.
 */
class PlayerInfoRawData {
    /**
     * Gson leaves age null when the key is missing, and fails on a non-numeric value.
     */
    @SerializedName("age")
    var age: Int? = null
    @SerializedName("battingStyle")
    var battingStyle: String? = null
    /**
     * Milliseconds since the epoch, as DateUtils.getFormattedDate takes it.
     */
    @SerializedName("dateOfBirth")
    var dateOfBirth: Long? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("nationality")
    var nationality: String? = null
    @SerializedName("placeOfBirth")
    var placeOfBirth: String? = null
    @SerializedName("playingRole")
    var playingRole: String? = null
    @SerializedName("teams")
    var teams: List<Team>? = null

    /**
     * Kotlin nested classes are static by default, so Gson can create a Team without an outer
     * instance.
     */
    class Team {
        @SerializedName("id")
        var id: String? = null
        @SerializedName("name")
        var name: String? = null
    }
}
