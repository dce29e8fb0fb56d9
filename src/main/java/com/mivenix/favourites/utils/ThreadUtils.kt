/*
 * Debug-logs whether the calling thread is the main thread by comparing its Looper with the main
 * Looper.
 */
package com.mivenix.favourites.utils

import android.os.Looper
import android.util.Log

object ThreadUtils {

    private const val TAG = "ThreadUtils"

    fun logThread() {
        Log.d(TAG, "isMainThread: " + isMainThread())
    }

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
