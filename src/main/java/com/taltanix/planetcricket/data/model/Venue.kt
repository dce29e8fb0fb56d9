package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Venue Model
 *
 * Represents a cricket stadium/venue
 *
 * @property name	       Stadium full name
 * @property city	       City where stadium is located
 * @property country     Country name
 * @property capacity    Seating capacity
 */
data class Venue(
    @SerializedName("nm") val name: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("capacity") val capacity: Int = 0
) : Serializable
