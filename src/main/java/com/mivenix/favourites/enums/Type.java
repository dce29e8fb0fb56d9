package com.mivenix.favourites.enums;

/**
 * Kinds of subscribed items; the ids are stored with each subscription and stay within 0..9.
 */
public enum Type {
    MATCH(1),
    TEAM(2),
    STAGE(3);

    /**
     * Kept with stored subscriptions, so an existing id must never change.
     */
    public final int id;

    Type(int id) {
        this.id = id;
    }
}
