/*
 * Holds process-wide static state (active sport, Context, BuildConfig, push server base URL) that
 * other classes read directly or inherit, as AnalyticsWrapper does; nothing here sets the fields.
 */
package com.mivenix.favourites.wrapper;

import android.content.Context;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.model.core.BuildConfig;

public class AppWrapper {
    public static Sport sport;
    public static Context context;
    public static BuildConfig buildConfig;
    public static String basePushServerUrl;

    public static Context getContext() {
        return context;
    }


}
