/*
 * Stores the onboarding-finished flag as one boolean preference through PreferenceWrapper. The
 * flag can be written here but not read back.
 */
package com.taltanix.planetcricket.component

import com.mivenix.favourites.wrapper.PreferenceWrapper

/**
 * Remembers whether the onboarding was finished.
 */
object OnBoardingComponent {
    private const val ON_BOARDING_FINISHED = "ON_BOARDING_FINISHED"

    fun saveOnBoardingFinished(finished: Boolean) {
        PreferenceWrapper.getInstance().setBoolean(ON_BOARDING_FINISHED, finished)
    }
}
