package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.mivenix.favourites.wrapper.AppWrapper;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging (no Google servers here): the registration token is made
 * on the device the first time it is asked for and kept there, as the real one is until it
 * changes.
 */
public class FirebaseMessaging {
    private static final String PREFERENCES = "firebase_messaging_stand_in";
    private static final String TOKEN = "token";
    private static final String AUTO_INIT = "auto_init";
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AppWrapper.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public Task<String> getToken() {
        String token = preferences().getString(TOKEN, null);
        if (token == null) {
            // Made locally, so this task never fails, while FCM's token needs its servers.
            token = UUID.randomUUID().toString().replace("-", "");
            preferences().edit().putString(TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    public void setAutoInitEnabled(boolean enabled) {
        preferences().edit().putBoolean(AUTO_INIT, enabled).apply();
    }
}
