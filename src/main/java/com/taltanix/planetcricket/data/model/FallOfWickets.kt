/*
 * Maps one fall-of-wicket record from JSON through Gson, and formats its score and wicket number
 * for display.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FallOfWickets(
	@SerializedName("btsmnId")
	val btsmnId: String = "",
	@SerializedName("btsmnNm")
	val btsmnNm: String = "",
	@SerializedName("bwlrId")
	val bwlrId: Int = 0,
	@SerializedName("bwlrNm")
	val bwlrNm: String = "",
	@SerializedName("score")
	val score: Int = 0,
	@SerializedName("wicket")
	val wicket: String = "",
	@SerializedName("over")
	val over: String = "",
	@SerializedName("no")
	val no: Int = 0
) : Serializable {
	/**
	 * Joins score and no with a spaced dash, so score 87 and no 3 give "87 - 3".
	 */
	fun fetchScoreAndWicketsValue(): String {
		// An Int's string form is never blank, so default zeros still pass and give "0 - 0".
		return if (score.toString().isNotBlank() && no.toString().isNotBlank()) {
			"${score} - $no"
		} else {
			""
		}
	}

}
