/*
 * Holds a player's header JSON as parsed by Gson: identity and personal details, then a set of
 * Boolean has* flags.
 */
package com.taltanix.planetcricket.data.model.raw.player

import com.google.gson.annotations.SerializedName

class PlayerHeaderRawData {
    @SerializedName("age")
    var age: Int? = null
    @SerializedName("battingStyle")
    var battingStyle: String? = null
    /**
     * dateOfBirth is a Long, so the date arrives as a number rather than text.
     */
    @SerializedName("dateOfBirth")
    var dateOfBirth: Long? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("isActive")
    var isActive: Boolean? = null
    @SerializedName("nm")
    var name: String? = null
    @SerializedName("nationality")
    var nationality: String? = null
    @SerializedName("role")
    var role: String? = null
    /**
     * Gson uses the no-arg constructor, so a flag absent from the JSON keeps its default: hasInfo
     * true, the others false. An explicit null still yields null.
     */
    @SerializedName("hasInfo")
    var hasInfo: Boolean? = true
    @SerializedName("hasStageStats")
    var hasStageStats: Boolean? = false
    @SerializedName("hasBattingStats")
    var hasBattingStats: Boolean? = false
    @SerializedName("hasBowlingStats")
    var hasBowlingStats: Boolean? = false
    @SerializedName("hasTeams")
    var hasTeams: Boolean? = false
    @SerializedName("hasMatches")
    var hasMatches: Boolean? = false
    @SerializedName("hasNews")
    var hasNews: Boolean? = false
    @SerializedName("hasSocial")
    var hasSocial: Boolean? = false
    @SerializedName("hasVideos")
    var hasVideos: Boolean? = false
}
