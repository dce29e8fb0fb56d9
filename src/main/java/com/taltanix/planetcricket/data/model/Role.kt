/*
 * Pairs a role value with its display text, both defaulting empty.
 */
package com.taltanix.planetcricket.data.model

import java.io.Serializable

data class Role(
    val displayRole: String = "",
    val role: String = ""
) : Serializable
