/*
 * Holds one date-only pattern with a four-digit year, despite the two-letter name.
 */
package com.taltanix.planetcricket.constant

const val YY_MM_DD = "yyyy-MM-dd"
