/*
 * Callback reporting the position of a selected item.
 */
package com.taltanix.planetcricket.interfaces

interface OnItemSelectedListener {
    fun onItemSelected(position: Int)
}
