/*
 * Immutable event holding a single Class reference set once at construction.
 */
package com.taltanix.planetcricket.data.event;

public class OnSwipeRefresh {

    final Class<?> clazz;

    public OnSwipeRefresh(Class<?> clazz) {
        this.clazz = clazz;
    }

}
