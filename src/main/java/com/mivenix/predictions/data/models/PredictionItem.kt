/*
 * Serializable list-row model for a prediction vote, holding a view type, a match id, a prediction
 * and two team names. Each instance draws a random id, and equality and hashing use that id along
 * with type, teams and prediction.
 */
package com.mivenix.predictions.data.models

import java.io.Serializable
import java.util.Objects
import java.util.Random

class PredictionItem(var type: Type?,
                     var matchId: String?,
                     var prediction: Prediction?) : Serializable {
    /**
     * Random for each instance, so two items built from the same data normally compare unequal.
     */
    var id: Long = Random().nextLong()
    var team1: String? = null
    var team2: String? = null

    enum class Type(val value: Int) : Serializable {
        VIEW_TYPE_PREDICTION_VOTE(1);

        companion object {
            /**
             * Linear scan over the constants; an unknown value such as 2 returns null.
             */
            fun fromInteger(id: Int): Type? {
                for (type in values()) {
                    if (type.value == id) {
                        return type
                    }
                }
                return null
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PredictionItem
        // matchId is left out of the comparison, so it does not affect equality or the hash.
        return id == that.id &&
                type == that.type &&
                team1 == that.team1 &&
                team2 == that.team2 &&
                prediction == that.prediction
    }

    override fun hashCode(): Int {
        return Objects.hash(id, type, team1, team2, prediction)
    }


}
