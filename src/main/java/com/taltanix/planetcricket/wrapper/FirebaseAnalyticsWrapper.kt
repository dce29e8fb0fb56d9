/*
 * Logs app events to Firebase Analytics and, for screen views, to AppsFlyer as well. getInstance
 * lazily creates the single instance and initialises and starts AppsFlyer on that first call only.
 * The Firebase handle is created from the application context when the companion is first touched.
 * Each track method builds an event name from a prefix and its argument and sends string
 * parameters in a Bundle.
 */
package com.taltanix.planetcricket.wrapper

import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.taltanix.planetcricket.utils.LogUtils

class FirebaseAnalyticsWrapper : AppWrapper() {

    companion object {
        private const val TAG = "#FirebaseAnalyticsWrapper#"
        private const val TRACK_SCREEN = "screen_view"
        private const val TRACK_SETTINGS = "settings"
        private const val TRACK_ODDS = "TrackOdds"
        private const val APPS_FLYER_LIB_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private var wrapperFirebase: FirebaseAnalyticsWrapper? = null
        /**
         * Evaluated when the companion loads, so App.instance must be set before any companion
         * member is first used.
         */
        private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        @Synchronized
        fun getInstance(): FirebaseAnalyticsWrapper {
            if (wrapperFirebase == null) {
                wrapperFirebase = FirebaseAnalyticsWrapper()
                initAppsFlyerLib()
            }
            return wrapperFirebase!!
        }

        private fun initAppsFlyerLib() {
            AppsFlyerLib.getInstance().init(APPS_FLYER_LIB_KEY, null, context)
            AppsFlyerLib.getInstance().start(context)
        }
    }

    fun trackScreen(screenName: String?) {
        if (screenName != null) {
            // For example, screenName "home" gives the event "screen_view_home".
            val event = TRACK_SCREEN + "_" + screenName
            LogUtils.d(TAG, TRACK_SCREEN, event)
            AppsFlyerLib.getInstance().logEvent(context, event, null)
            val bundle = Bundle()
            firebaseAnalytics.logEvent(event, bundle)
        }
    }

    /**
     * Only Firebase receives settings events, with the value as a single "value" parameter.
     */
    fun trackSettings(settingsName: String, value: String) {
        val event = TRACK_SETTINGS + "_" + settingsName
        val bundle = Bundle()
        bundle.putString("value", value)
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun trackOdds(screen: String, matchId: String, oddsId: String, oddsUrl: String) {
        val msg = "$screen;$matchId;$oddsId;$oddsUrl"
        com.mivenix.favourites.utils.LogUtils.d(TAG, TRACK_ODDS, msg)
        val bundle = Bundle()
        bundle.putString("matchId", matchId)
        bundle.putString("oddsId", oddsId)
        bundle.putString("oddsUrl", oddsUrl)
        // The screen goes into the event name, so screen "match" logs "odds_match", and the other
        // three values are sent as parameters.
        firebaseAnalytics.logEvent("odds_$screen", bundle)
    }
}
