/*
 * Pairs the medium and maximum-resolution thumbnail variants of one item; neither is optional.
 */
package com.taltanix.planetcricket.data.model

data class Thumbnails(
    var medium: Medium,
    var maxres: Maxres
)
