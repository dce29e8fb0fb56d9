/*
 * Maps an innings' extras breakdown from JSON through Gson field names, with each count defaulting
 * to zero.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sum is kept as received and is not computed from the other five counts.
 */
data class Extras(
	@SerializedName("sum")
	val sum: Int = 0,
	@SerializedName("wide")
	val wide: Int = 0,
	@SerializedName("noball")
	val noball: Int = 0,
	@SerializedName("bye")
	val bye: Int = 0,
	@SerializedName("legbye")
	val legbye: Int = 0,
	@SerializedName("penalty")
	val penalty: Int = 0
) : Serializable
