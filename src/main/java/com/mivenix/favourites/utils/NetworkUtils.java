/*
 * Reports whether the device has a connected network, using the context that AppWrapper supplies
 * to reach the connectivity service.
 */
package com.mivenix.favourites.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivenix.favourites.wrapper.AppWrapper;

public class NetworkUtils extends AppWrapper {

    /**
     * True when the device has a connected network.
     */
    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
