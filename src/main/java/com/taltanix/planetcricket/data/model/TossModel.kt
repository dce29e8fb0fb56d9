/*
 * Serializable holder for a toss comment string, empty when JSON omits it.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TossModel(@SerializedName("comment")
                     val comment: String = "") : Serializable
