package com.taltanix.planetcricket.component

import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.taltanix.planetcricket.wrapper.RemoteConfigWrapper

/**
 * Decides whether the survey is due: Remote Config enables it, the app has been installed for at
 * least survey_delay days, and this survey (by survey_id) has not been answered or skipped.
 */
object SurveyComponent {
    private const val STOPPED_SURVEY_ID = "STOPPED_SURVEY_ID"

    fun showSurvey(): Boolean {
        // The -1 default means no survey was ever stopped, so any survey id other than -1 can
        // show.
        return RemoteConfigWrapper.isSurveyEnabled()
                && InstallDateComponent.getDaysSinceInstallDate() >= RemoteConfigWrapper.getSurveyDelay()
                && PreferenceWrapper.getInstance().getLong(STOPPED_SURVEY_ID, -1) != RemoteConfigWrapper.getSurveyId()
    }

    /**
     * The current survey is not offered again; a new survey_id is.
     */
    fun stopSurvey() {
        // Stores the current id; while Remote Config keeps returning that id, the survey stays
        // hidden.
        PreferenceWrapper.getInstance().setLong(STOPPED_SURVEY_ID, RemoteConfigWrapper.getSurveyId())
    }
}
