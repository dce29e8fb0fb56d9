/*
 * Routes debug and error logging to Logcat, to Firebase Crashlytics, or to both, depending on
 * BuildConfig.DEBUG. Debug messages reach Logcat only in debug builds. The deprecated e overloads
 * funnel into e(tag, method, exception), which prints in debug builds and always records to
 * Crashlytics; the two with a recordException flag bypass it and only print to Logcat when the
 * flag is false in a release build. log adds a breadcrumb to the Crashlytics log on every build.
 */
package com.mivenix.favourites.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.wrapper.AppWrapper;

public class LogUtils extends AppWrapper {

    public static void d(String tag, String method, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, method + " : " + message);
        }
    }

    /**
     * A release-build call with recordException set still reaches Crashlytics through the
     * three-argument overload.
     */
    @Deprecated
    public static void e(String tag, String method, String message, boolean recordException) {
        if (BuildConfig.DEBUG || recordException) {
            e(tag, method, new Exception(message));
        } else {
            Log.e(tag, method, new Exception(message));
        }
    }

    @Deprecated
    public static void e(String tag, String method, Exception exception, boolean recordException) {
        if (BuildConfig.DEBUG || recordException) {
            e(tag, method, exception);
        } else {
            Log.e(tag, method, exception);
        }
    }

    @Deprecated
    public static void e(String tag, String method, String message) {
        e(tag, method, new Exception(message));
    }

    @Deprecated
    public static void e(String tag, String method, Exception exception) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, method, exception);
        }

        final FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // The custom key is named after the tag, so a later error with the same tag overwrites it
        // and a report shows the last method recorded under that tag.
        firebaseCrashlytics.setCustomKey(tag, method);
        firebaseCrashlytics.recordException(exception);
    }

    public static void log(String tag, String sport, String method, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, method + " : " + message);
        }

        final FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // Fields are joined with " # ", e.g. tag A, sport B, method load and message ok give "A #
        // B # load # ok".
        final String logMessage = tag + " # " + sport + " # " + method + " # " + message;
        firebaseCrashlytics.log(logMessage);
    }
}
