/*
 * Serializable data for one score line, holding runs, wickets, overs, run rate and display text,
 * with order defaulting to 1.
 */
package com.taltanix.planetcricket.root.data.model

import java.io.Serializable

data class ScoresModel(
    var score: Int = 0,
    var wickets: Int = 0,
    var over: String = "",
    var declared: Boolean = false,
    var displayScore: String = "",
    var isPlaceholder: Boolean = false,
    var order: Int = 1,
    var crrRunRate: String = "",
    val scoreType: String = "",
    val displayValue: String = ""
) : Serializable
