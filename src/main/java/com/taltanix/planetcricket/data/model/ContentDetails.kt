/*
 * Holds a single mutable duration string. This class does no parsing.
 */
package com.taltanix.planetcricket.data.model

data class ContentDetails (
    var duration: String
)
