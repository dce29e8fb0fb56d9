/*
 * Declares an empty model class; it holds no data yet.
 */
package com.taltanix.planetcricket.data.model

class Medium
