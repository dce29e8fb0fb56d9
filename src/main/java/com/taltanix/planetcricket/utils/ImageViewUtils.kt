/*
 * Tints an ImageView with a color resource resolved through the view's own context; a null view is
 * ignored.
 */
package com.taltanix.planetcricket.utils

import android.content.res.ColorStateList
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

object ImageViewUtils {

    fun setTint(imageView: ImageView?, color: Int) {
        imageView?.let {
            ImageViewCompat.setImageTintList(
                it,
                ColorStateList.valueOf(ContextCompat.getColor(it.context, color))
            )
        }
    }
}
