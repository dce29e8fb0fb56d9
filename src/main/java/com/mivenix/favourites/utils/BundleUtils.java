/*
 * Packs a sport and a match id into an Android Bundle under two fixed keys, and reads them back
 * from an Intent's extras as one BundleData pair. getBundle and getBundleData must agree on the
 * keys SPORT_ID_KEY and MATCH_ID_KEY. The sport travels as its integer id and is turned back into
 * a Sport through Sport.fromId.
 */
package com.mivenix.favourites.utils;

import android.content.Intent;
import android.os.Bundle;

import com.mivenix.favourites.enums.Sport;

import javax.annotation.Nullable;

public class BundleUtils {

    public static class BundleData {
        public final Sport sport;
        public final String matchId;

        public BundleData(Sport sport, String matchId) {
            this.sport = sport;
            this.matchId = matchId;
        }
    }


    /**
     * A null argument leaves its key out, so a bundle built with a null sport or null match id
     * fails the containsKey checks in getBundleData.
     */
    public static Bundle getBundle(Sport sport, String matchId) {
        Bundle bundle = new Bundle();
        if (sport != null) {
            bundle.putInt("SPORT_ID_KEY", sport.id);
        }

        if (matchId != null) {
            bundle.putString("MATCH_ID_KEY", matchId);
        }

        return bundle;
    }

    @Nullable
    public static BundleData getBundleData(Intent intent) {
        if (intent != null && intent.getExtras() != null &&
                intent.getExtras().containsKey("SPORT_ID_KEY") &&
                intent.getExtras().containsKey("MATCH_ID_KEY")) {

            int sportId = intent.getExtras().getInt("SPORT_ID_KEY");
            String matchId = intent.getExtras().getString("MATCH_ID_KEY");
            Sport sport = Sport.fromId(sportId);

            // An id that fromId maps to null or UNKNOWN gives null rather than a partial result;
            // the match id is passed on even if its stored value is null.
            if (sport != null && !sport.equals(Sport.UNKNOWN)) {
                return new BundleData(sport, matchId);
            }
        }

        return null;
    }
}
