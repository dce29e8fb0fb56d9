package com.mivenix.predictions.data.models

import java.io.Serializable

/**
 * The fans' vote on a match: this user's vote ("1", "x" or "2"; null or empty before voting) and
 * the share of each outcome in percent.
 */
class Prediction : Serializable {
    var voted: String? = null
    var oneXTwo: OneXTwo? = null

    /**
     * Must stay Serializable, or serializing a Prediction throws NotSerializableException.
     */
    class OneXTwo : Serializable {
        var _1per: Int? = null
        var xper: Int? = null
        var _2per: Int? = null
    }
}
