/*
 * Sets a LinearLayout's background from a drawable resource resolved with the layout's Context;
 * the wrapper is renamed because it would otherwise share the extension's JVM signature.
 */
package com.mivenix.favourites.ui.utils

import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object LinearLayoutUtils {

    fun LinearLayout.setCustomBackgroundDrawable(@DrawableRes drawableId: Int) {
        background = ContextCompat.getDrawable(context, drawableId)
    }

    @JvmName("setCustomBackgroundDrawableOf") fun setCustomBackgroundDrawable(layout: LinearLayout, @DrawableRes drawableId: Int) = layout.setCustomBackgroundDrawable(drawableId)
}
