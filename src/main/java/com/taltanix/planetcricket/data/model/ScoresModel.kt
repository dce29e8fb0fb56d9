/*
 * Holds one innings score, and every field has a default, with order starting at 1. It is
 * Serializable, and scoreType and displayValue are read-only.
 */
package com.taltanix.planetcricket.data.model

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
