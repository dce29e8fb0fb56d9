/*
 * Favourite-click callback receiving the ImageView, untyped nullable data and a source string.
 */
package com.taltanix.planetcricket.interfaces

import android.widget.ImageView

interface FavouriteListener {
    fun onClickFavourite(imageView: ImageView, data: Any?, from: String)
}
