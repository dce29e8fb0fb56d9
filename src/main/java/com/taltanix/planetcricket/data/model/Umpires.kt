/*
 * One umpire's id, nm, pos and country from JSON; every field is a String that stays empty when
 * its key is absent.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Umpires(@SerializedName("id")
                   val id: String = "",
                   @SerializedName("nm")
                   val nm: String = "",
                   @SerializedName("pos")
                   val pos: String = "",
                   @SerializedName("country")
                   val country: String = "") : Serializable
