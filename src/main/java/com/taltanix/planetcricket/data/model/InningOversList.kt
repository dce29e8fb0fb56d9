/*
 * Wraps a mutable list of commentary innings, empty by default.
 */
package com.taltanix.planetcricket.data.model

import java.util.ArrayList

data class InningOversList(
    var teamInningOvers: ArrayList<CommentaryInnings> = arrayListOf()
)
