/*
 * Sets an ImageView's drawable from a resource id resolved with the view's Context, or clears the
 * image when the id is null; a renamed wrapper serves Java callers.
 */
package com.mivenix.favourites.ui.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ImageViewUtils {

    fun ImageView.setCustomImageDrawable(@DrawableRes drawableId: Int?) {
        drawableId?.let {
            setImageDrawable(ContextCompat.getDrawable(context, it))
        } ?: setImageDrawable(null)
    }

    @JvmName("setCustomImageDrawableOf") fun setCustomImageDrawable(imageView: ImageView, @DrawableRes drawableId: Int?) = imageView.setCustomImageDrawable(drawableId)
}
