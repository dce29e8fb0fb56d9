/*
 * Holds one Class<?> reference in a package-private field, set once by the constructor.
 */
package com.mivenix.favourites.model.bus;

public class OnFavouriteTeamChanged {
    Class<?> clazz;

    public OnFavouriteTeamChanged(Class<?> cls) {
        this.clazz = cls;
    }
}
