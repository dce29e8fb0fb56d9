/*
 * Reads and writes single values in one private SharedPreferences file named
 * favourites_preferences, reached through the shared instance from getInstance. Every call fetches
 * the file again through getContext.
 */
package com.mivenix.favourites.wrapper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's key/value store on the device. A missing string reads as null, a missing number
 * as 0 unless a default is given.
 */
public class PreferenceWrapper extends AppWrapper {

    private static final String PREFERENCES_NAME = "favourites_preferences";
    private static PreferenceWrapper wrapper;

    public static synchronized PreferenceWrapper getInstance() {
        if (wrapper == null) {
            wrapper = new PreferenceWrapper();
        }
        return wrapper;
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getPreferences().getString(key, null);
    }

    public void setString(String key, String value) {
        // apply updates the in-memory copy at once, so a following get sees the value, while the
        // disk write happens in the background.
        getPreferences().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * There is no plain boolean getter, so the caller picks the default by method: an unset key
     * reads true here and false in isBooleanDefaultFalse.
     */
    public boolean isBooleanDefaultTrue(String key) {
        return getPreferences().getBoolean(key, true);
    }

    public boolean isBooleanDefaultFalse(String key) {
        return getPreferences().getBoolean(key, false);
    }
}
