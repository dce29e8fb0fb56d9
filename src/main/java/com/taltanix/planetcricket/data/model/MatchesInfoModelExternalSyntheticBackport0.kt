/*
 * Declares an empty class with no fields or behavior.
 */
package com.taltanix.planetcricket.data.model

class MatchesInfoModelExternalSyntheticBackport0
