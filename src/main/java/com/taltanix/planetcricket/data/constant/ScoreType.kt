/*
 * Score event kinds, each with a text value. Only ALL's text differs from its name.
 */
package com.taltanix.planetcricket.data.constant

enum class ScoreType(val value: String) {
        OUT("OUT"),ALL("ALL KEY MOMENTS"),WIDE("WIDE"),NO_RUN("NO_RUN"),FOUR("FOUR"),SIX("SIX"),NO_BALL("NO_BALL"),RUN("RUN");
}
