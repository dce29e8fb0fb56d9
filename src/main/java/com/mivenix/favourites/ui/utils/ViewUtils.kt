/*
 * Extensions set a View's visibility to GONE, VISIBLE or INVISIBLE, and wrappers taking the View
 * expose them to Java under distinct JVM names.
 */
package com.mivenix.favourites.ui.utils

import android.view.View

object ViewUtils {

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    @JvmName("goneView") fun gone(view: View) = view.gone()
    @JvmName("visibleView") fun visible(view: View) = view.visible()
    @JvmName("invisibleView") fun invisible(view: View) = view.invisible()
}
