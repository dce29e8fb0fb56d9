/*
 * Decides whether Firebase Messaging may start on its own, based on Google Play services
 * availability. Availability is checked once, when the singleton is built, and cached. init then
 * turns Firebase auto-init on or off to match.
 */
package com.mivenix.favourites.wrapper;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

public class PushApiWrapper extends AppWrapper {

    private static PushApiWrapper wrapper = null;
    private final boolean isGooglePlayServicesAvailable;
    private final GoogleApiAvailability googleApiAvailability;

    public PushApiWrapper() {
        this.googleApiAvailability = GoogleApiAvailability.getInstance();
        // The check runs only here, so later changes on the device are not seen by this instance.
        this.isGooglePlayServicesAvailable = googleApiAvailability
                .isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS;
    }

    public static synchronized PushApiWrapper getInstance() {
        if (wrapper == null) {
            wrapper = new PushApiWrapper();
        }
        return wrapper;
    }

    public void init() {
        setGooglePlayDependentComponentsEnabled(isGooglePlayServicesAvailable());
    }

    private void setGooglePlayDependentComponentsEnabled(boolean setEnabled){
        FirebaseMessaging.getInstance()
                .setAutoInitEnabled(setEnabled);
    }

    /**
     * Google Play services is the only service checked, so this returns the same cached flag.
     */
    public boolean isAnyPushServiceAvailable() {
        return isGooglePlayServicesAvailable;
    }

    public boolean isGooglePlayServicesAvailable() {
        return isGooglePlayServicesAvailable;
    }

    private void makeGooglePlayServicesAvailable(Activity activity) {
        googleApiAvailability.makeGooglePlayServicesAvailable(activity);
    }
}
