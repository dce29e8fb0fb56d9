/*
 * Callback reporting a selected tab's view and its position.
 */
package com.taltanix.planetcricket.interfaces

import android.view.View

interface TabsListener {
    fun onTabSelected(view: View, position: Int)
}
