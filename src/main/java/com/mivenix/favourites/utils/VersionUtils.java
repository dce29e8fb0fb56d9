/*
 * Tells whether the app is on its first install or has been updated, by comparing the package's
 * firstInstallTime with lastUpdateTime; equal times mean no update since installation.
 */
package com.mivenix.favourites.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    public static boolean isFirstInstall(Context context){
        // If the package lookup fails, the stack trace is printed and the method reports a first
        // install.
        boolean result = true;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                    == context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isInstallFromUpdate(Context context){
        // A failed lookup reports false here, so the two methods still give opposite answers on
        // failure.
        boolean result = false;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                    != context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }
}
