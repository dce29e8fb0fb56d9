/*
 * Provides a stable device identifier: a random UUID is generated once, saved in preferences under
 * pref_device_id, and reused on later launches. getId keeps the value in a static field after the
 * first lookup. Every method is static synchronized and so locks the class, which keeps concurrent
 * first calls from generating two ids.
 */
package com.mivenix.favourites.wrapper;

import java.util.UUID;

public class DeviceIdWrapper {
    private static final String ID_KEY = "pref_device_id";
    /**
     * Caches the id for the life of the process, so preferences are read at most once per process.
     */
    private static String DEVICE_ID = null;

    private static synchronized String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * A new id is generated only when nothing is stored, so an existing id is never replaced.
     */
    private static synchronized String loadId() {
        String deviceId = PreferenceWrapper.getInstance().getString(ID_KEY);
        if (deviceId == null) {
            deviceId = generateId();
            saveId(deviceId);
        }
        return deviceId;
    }

    private static synchronized void saveId(String id) {
        PreferenceWrapper.getInstance().setString(ID_KEY, id);
    }

    public static synchronized String getId() {
        if (DEVICE_ID == null) {
            DEVICE_ID = loadId();
        }
        return DEVICE_ID;
    }
}
