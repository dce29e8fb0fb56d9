/*
 * Persists the selected sport as its integer id under the preference key activeSport and rebuilds
 * it through Sport.fromId on load.
 */
package com.mivenix.favourites.utils;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.wrapper.PreferenceWrapper;

public class SportUtils {
    private static final String sportKey = "activeSport";

    public static Sport loadActiveSport(Sport defSport) {
        // defSport's id is the fallback when nothing is stored, so defSport must not be null.
        return Sport.fromId(PreferenceWrapper.getInstance().getInt(sportKey, defSport.id));
    }

    public static void saveActiveSport(Sport sport) {
        PreferenceWrapper.getInstance().setInt(sportKey, sport.id);
    }

}
