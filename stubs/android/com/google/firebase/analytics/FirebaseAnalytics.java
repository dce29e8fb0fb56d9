package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics (no Google servers here): it logs each event it is given. */
public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private boolean enabled = true;

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only logs when enabled; the real SDK queues the event for upload to Google Analytics.
     */
    public void logEvent(String name, Bundle params) {
        if (enabled) {
            Log.i(TAG, name + " " + params);
        }
    }
}
