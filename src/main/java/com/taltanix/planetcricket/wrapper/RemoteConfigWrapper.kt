/*
 * Wraps the FirebaseRemoteConfig singleton for the app. Initializing the object builds the
 * instance once: it may reset the cached config on a version change, registers string defaults,
 * applies a minimum fetch interval and activates values already fetched. fetchAndActivate
 * refreshes the values, posts BusEventOnRemoteConfigChanged on EventBus when new values went live,
 * and then notifies the optional listener. The getters read single keys from the active config,
 * falling back to these defaults.
 */
package com.taltanix.planetcricket.wrapper

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.taltanix.planetcricket.data.model.bus.BusEventOnRemoteConfigChanged
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.PreferenceWrapper
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

@Suppress("FunctionName")
object RemoteConfigWrapper {
    private const val TAG = "#RemoteConfigWrapper#"

    private const val AUTO_STAGE_SUBSCRIPTION = "auto_stage_subscriptions"
    private const val SURVEY_ENABLED = "survey_enabled"
    private const val SURVEY_DELAY = "survey_delay"
    private const val SURVEY_START = "survey_start"
    private const val APP_VERSION = "app_version"
    private const val SURVEY_ID = "survey_id"
    private const val SURVEY_TITLE = "survey_title"
    private const val SURVEY_BODY = "survey_body"
    private const val SURVEY_URL = "survey_url"


    /**
     * Intervals are in seconds: 900 here and 3600 for release.
     */
    private var fetchIntervalDebug = TimeUnit.MINUTES.toSeconds(15)

    private var fetchIntervalRelease = TimeUnit.MINUTES.toSeconds(60)

    /**
     * Read only once, when getRemoteConfig builds the settings during object initialization; with
     * its initial value the minimum fetch interval is 3600 seconds.
     */
    var fetchInterval = fetchIntervalRelease

    /**
     * Declared after the interval fields because object properties initialize in order; if it were
     * placed earlier, getRemoteConfig would read fetchInterval as 0.
     */
    private val firebaseRemoteConfig = getRemoteConfig()

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchInterval).build()
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A reset registers the defaults again once it completes, so it never leaves them wiped.
        firebaseRemoteConfigResetCheck(firebaseRemoteConfig)
        // setDefaultsAsync and setConfigSettingsAsync are not awaited, so the instance may be
        // returned before either finishes.
        firebaseRemoteConfig.setDefaultsAsync(getDefaults())
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // Makes values from an earlier fetch live without waiting for the network.
        firebaseRemoteConfig.activate()
        return firebaseRemoteConfig
    }


    // Clears the cached config once whenever the stored app version differs
    private fun firebaseRemoteConfigResetCheck(firebaseRemoteConfig: FirebaseRemoteConfig) {
        if (PreferenceWrapper.getInstance()
                .getInt(APP_VERSION) != 36
        ) {
            PreferenceWrapper.getInstance().setInt(APP_VERSION, 36)
            firebaseRemoteConfig.reset().addOnCompleteListener {
                firebaseRemoteConfig.setDefaultsAsync(getDefaults())
            }
        }
    }

    /**
     * Every default is a string and the typed getters convert it, so "false" reads as false and
     * "60" as 60.
     */
    private fun getDefaults(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[AUTO_STAGE_SUBSCRIPTION] = "{\"configId\":1,\"stages\":[{\"id\":\"3269\"}]}"

        map[SURVEY_ENABLED] = "false"
        map[SURVEY_DELAY] = "1"
        map[SURVEY_START] = "60"
        map[SURVEY_ID] = "1"
        map[SURVEY_TITLE] = "Survey Title"
        map[SURVEY_BODY] = "Survey Body"
        map[SURVEY_URL] =
            "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform"
        return map
    }

    interface RemoteConfigFetchInterface {
        fun remoteConfigFetched()

    }

    @SuppressLint("LongLogTag")
    fun fetchAndActivate(remoteConfigFetchInterface: RemoteConfigFetchInterface?) {
        LogUtils.d(TAG, "fetchAndActivate", "Started.")
        // Fetching honours the minimum interval, and the boolean result is true only when newly
        // fetched values were activated, so the event is posted only then.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                LogUtils.d(TAG, "fetchAndActivate", "Config params updated: $updated")
                if (updated) {
                    EventBus.getDefault()
                        .post(BusEventOnRemoteConfigChanged(this::class.java))
                }
            } else {
                LogUtils.d(TAG, "fetchAndActivate", "Fetch failed.")
            }
            // Runs after success and failure alike, so the callback does not tell the caller
            // whether the fetch worked.
            remoteConfigFetchInterface?.remoteConfigFetched()
        }
    }


    fun getAutoStageSubscription(): String = firebaseRemoteConfig.getString(AUTO_STAGE_SUBSCRIPTION)
    fun isSurveyEnabled(): Boolean = firebaseRemoteConfig.getBoolean(SURVEY_ENABLED)
    fun getSurveyDelay(): Long = firebaseRemoteConfig.getLong(SURVEY_DELAY)
    fun getSurveyStart(): Long = firebaseRemoteConfig.getLong(SURVEY_START)
    fun getSurveyId(): Long = firebaseRemoteConfig.getLong(SURVEY_ID)
    fun getSurveyTitle(): String = firebaseRemoteConfig.getString(SURVEY_TITLE)
    fun getSurveyBody(): String = firebaseRemoteConfig.getString(SURVEY_BODY)
    fun getSurveyUrl(): String = firebaseRemoteConfig.getString(SURVEY_URL)


}
