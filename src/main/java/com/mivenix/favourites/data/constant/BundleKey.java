/*
 * Holds string keys for storing a match id and a sport id.
 */
package com.mivenix.favourites.data.constant;

public class BundleKey {
    public static final String MATCH_ID_KEY = "MATCH_ID_KEY";
    public static final String SPORT_ID_KEY = "SPORT_ID_KEY";
}
