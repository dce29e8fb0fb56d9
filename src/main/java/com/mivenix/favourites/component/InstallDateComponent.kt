/*
 * Stores a first-run timestamp in preferences once and reports whole days since it, using 0 as the
 * unset marker.
 */
package com.mivenix.favourites.component

import com.mivenix.favourites.wrapper.PreferenceWrapper
import java.util.concurrent.TimeUnit

object InstallDateComponent {
    private const val INSTALL_DATE = "INSTALL_DATE"

    private fun loadInstallDate(): Long = PreferenceWrapper.getInstance().getLong(INSTALL_DATE, 0)

    private fun saveInstallDate(installDate: Long) {
        PreferenceWrapper.getInstance().setLong(INSTALL_DATE, installDate)
    }

    fun setInstallDate() {
        if (loadInstallDate() == 0L) {
            saveInstallDate(System.currentTimeMillis())
        }
    }

    fun getDaysSinceInstallDate(): Long {
        // Integer division floors, so 47 hours elapsed counts as 1 day; if nothing was stored, the
        // count runs from the epoch.
        return (System.currentTimeMillis() - loadInstallDate()) / TimeUnit.DAYS.toMillis(1)
    }
}
