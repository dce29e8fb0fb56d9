package com.taltanix.planetcricket.component

import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * The automatic refresh settings: whether network screens reload by themselves, and how often.
 */
object SettingsComponent {
    private const val REFRESH_ENABLED = "REFRESH_ENABLED"
    private const val REFRESH_PERIOD = "REFRESH_PERIOD"

    /**
     * One minute, in milliseconds.
     */
    private const val DEFAULT_REFRESH_PERIOD = 60000L

    /**
     * Reads true when the key was never written, so refresh starts enabled.
     */
    fun loadRefreshEnabled(): Boolean = PreferenceWrapper.getInstance().isBooleanDefaultTrue(REFRESH_ENABLED)

    fun saveRefreshEnabled(enabled: Boolean) {
        PreferenceWrapper.getInstance().setBoolean(REFRESH_ENABLED, enabled)
    }

    /**
     * The period in milliseconds.
     */
    fun loadRefreshPeriod(): Long = PreferenceWrapper.getInstance().getLong(REFRESH_PERIOD, DEFAULT_REFRESH_PERIOD)

    /**
     * Stored as given, with no range check, so a zero or negative period is kept as it is.
     */
    fun saveRefreshPeriod(period: Long) {
        PreferenceWrapper.getInstance().setLong(REFRESH_PERIOD, period)
    }
}
