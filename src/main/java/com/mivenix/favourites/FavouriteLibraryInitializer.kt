/*
 * Lets androidx.startup call FavouritesLibrary.init with a Context and return a new
 * FavouritesLibrary instance, declaring no initializers that must run first.
 */
package com.mivenix.favourites

import android.content.Context
import androidx.startup.Initializer

class FavouriteLibraryInitializer : Initializer<FavouritesLibrary> {
    override fun create(context: Context): FavouritesLibrary {
        FavouritesLibrary.init(context)
        return FavouritesLibrary()
    }


    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList<Class<out Initializer<*>?>>()
    }


}
