/*
 * Sends app analytics to Firebase Analytics through one shared instance. Each track method fills a
 * Bundle with string or boolean parameters under the keys below and logs it under an event name,
 * many of them made by lower-casing an Event, Screen or Sport constant name. The constructor takes
 * its FirebaseAnalytics handle from AppWrapper.getContext(), so AppWrapper.context must be set
 * before the first getInstance call. Several methods also echo what they send through LogUtils.d,
 * which prints only in debug builds.
 */
package com.mivenix.favourites.wrapper;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivenix.favourites.enums.Event;
import com.mivenix.favourites.enums.Screen;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnalyticsWrapper extends AppWrapper {
    private static final String TAG = "#AnalyticsWrapper#";
    /**
     * Lazily created by getInstance. Because getInstance is synchronized, concurrent first calls
     * share one instance, but the public constructor can still create others.
     */
    private static AnalyticsWrapper wrapper = null;

    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Parameter keys reused across the events below.
     */
    private static final String NAME = "name";
    private static final String SPORT = "sport";
    private static final String LANGUAGE = "language";

    private static final String ID_NEWS = "id_news";
    private static final String ID_ODDS = "id_odds";

    private static final String ID_MATCH = "id_match";
    private static final String ID_TEAM = "id_team";
    private static final String ID_STAGE = "id_stage";
    private static final String ID_COUNTRY = "id_country";
    private static final String ID_VOTE = "id_vote";

    private static final String SCREEN = "screen";
    private static final String VALUE = "value";

    public static synchronized AnalyticsWrapper getInstance() {
        if (wrapper == null) {
            wrapper = new AnalyticsWrapper();
        }
        return wrapper;
    }

    public AnalyticsWrapper() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    /**
     * Turns Firebase collection on or off; events logged by the track methods afterwards follow
     * that setting.
     */
    public void setEnabled(boolean enabled) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
    }

    /**
     * A null sport throws NullPointerException at sport.name(). The same holds for every method
     * here that calls name() on its sport without a null check.
     */
    public void trackAddMatch(Sport sport, String matchId, String stageId, String matchName) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString(ID_MATCH, matchId);
        bundle.putString(ID_STAGE, stageId);
        bundle.putString(NAME, matchName);
        firebaseAnalytics.logEvent("favourite_match", bundle);
    }

    public void trackAddTeam(Sport sport, String id, String name) {
        Bundle bundle = new Bundle();

        bundle.putString(SPORT, sport.name());
        bundle.putString(ID_TEAM, id);
        bundle.putString(NAME, name);
        firebaseAnalytics.logEvent("favourite_team", bundle);
    }

    public void trackAddStage(Sport sport, String id, String name) {
        Bundle bundle = new Bundle();

        bundle.putString(SPORT, sport.name());
        bundle.putString(ID_STAGE, id);
        bundle.putString(NAME, name);
        firebaseAnalytics.logEvent("favourite_stage", bundle);
    }

    /**
     * The free-form name is lower-cased before logging, and the event carries an empty parameter
     * bundle.
     */
    public void trackEvent(String event) {
        LogUtils.d(TAG, "trackEvent", event);
        final Bundle bundle = new Bundle();

        firebaseAnalytics.logEvent(event.toLowerCase(), bundle);
    }

    public void trackEvent(Event event) {
        LogUtils.d(TAG, "trackEvent", event.name());
        final Bundle bundle = new Bundle();

        firebaseAnalytics.logEvent(event.name().toLowerCase(), bundle);
    }

    /**
     * A null value is still put into the bundle; the Logcat line then shows only the event name.
     */
    public void trackEvent(Event event, String value) {
        LogUtils.d(TAG, "trackEvent", value != null ? event.name() + " " + value : event.name());
        final Bundle bundle = new Bundle();
        bundle.putString(VALUE, value);

        firebaseAnalytics.logEvent(event.name().toLowerCase(), bundle);
    }

    /**
     * Unlike the one-argument string overload, this one and the deprecated boolean one log the
     * event name exactly as given, without lower-casing.
     */
    public void trackEvent(String event, String value) {
        LogUtils.d(TAG, "trackEvent", value != null ? event + " " + value : event);
        final Bundle bundle = new Bundle();
        bundle.putString(VALUE, value);

        firebaseAnalytics.logEvent(event, bundle);
    }

    public void trackEvent(Event event, boolean value) {
        LogUtils.d(TAG, "trackEvent", event.name() + " " + value);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(VALUE, value);

        firebaseAnalytics.logEvent(event.name().toLowerCase(), bundle);
    }

    @Deprecated
    public void trackEvent(String event, boolean value) {
        LogUtils.d(TAG, "trackEvent", event + " " + value);
        final Bundle bundle = new Bundle();
        bundle.putBoolean(VALUE, value);

        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * The caller chooses the parameter name itself, and every call is logged as Firebase's
     * standard select_content event.
     */
    @Deprecated
    public void trackContent(String param, String value) {
        LogUtils.d(TAG, "trackContent", param + "=" + value);
        Bundle bundle = new Bundle();
        bundle.putString(param, value);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * The lower-cased topic is both a parameter key and part of the event name: topic "Goals" with
     * switchState true logs "settings_goals" with goals=true plus the sport name.
     */
    public void trackNotificationSettings(Sport sport, String topic, boolean switchState) {
        LogUtils.d(TAG, "trackNotificationSettings", topic + " " + switchState);
        final Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putBoolean(topic.toLowerCase(), switchState);
        firebaseAnalytics.logEvent("settings_" + topic.toLowerCase(), bundle);
    }

    /**
     * The category string goes under the sport key, and the event is the standard screen_view
     * event rather than a per-screen name.
     */
    @Deprecated
    public void trackScreen(String category, String screen) {
        LogUtils.d(TAG, "trackScreen", category + "," + screen);
        final Bundle bundle = new Bundle();
        bundle.putString(SPORT, category);
        bundle.putString(SCREEN, screen);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Null screens are ignored. The event name uses the lower-cased constant while the parameter
     * keeps its case, so a constant named MAIN would log screen_main with screen=MAIN.
     */
    public void trackScreen(Screen screen) {
        if (screen == null) {
            return;
        }
        final String screenName = "screen_" + screen.name().toLowerCase();
        LogUtils.d(TAG, "trackScreen", screenName);
        final Bundle bundle = new Bundle();
        bundle.putString(SCREEN, screen.name());
        firebaseAnalytics.logEvent(screenName, bundle);
    }

    /**
     * Builds one event name per sport and screen pair, e.g. Sport.UNKNOWN with a screen named MAIN
     * would give screen_unknown_main; a null argument skips tracking.
     */
    public void trackScreen(Sport sport, Screen screen) {
        if (sport == null || screen == null) {
            return;
        }
        final String screenName = "screen_" + sport.name().toLowerCase() + "_" + screen.name().toLowerCase();
        LogUtils.d(TAG, "trackScreen", screenName);
        final Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString(SCREEN, screen.name());
        firebaseAnalytics.logEvent(screenName, bundle);
    }

    public void trackNews(String category, String newsId, String language) {
        LogUtils.d(TAG, "trackNews", category + ", " + newsId + ", " + language);
        final Bundle bundle = new Bundle();
        bundle.putString(SPORT, category);
        bundle.putString(ID_NEWS, newsId);
        bundle.putString(LANGUAGE, language);
        firebaseAnalytics.logEvent("news", bundle);
    }

    /**
     * The event name is "odds_" plus the lower-cased oddsScreen, so oddsScreen must not be null.
     */
    public void trackOdds(String category, String oddsScreen, String matchId, String oddsId, String url) {
        LogUtils.d(TAG, "trackOdds", category + ", " + oddsScreen + ", " + matchId + ", " + oddsId + ", " + url);
        final Bundle bundle = new Bundle();
        bundle.putString(SPORT, category);
        bundle.putString(SCREEN, oddsScreen);
        bundle.putString(ID_NEWS, matchId);
        bundle.putString(ID_ODDS, oddsId);
        firebaseAnalytics.logEvent("odds_" + oddsScreen.toLowerCase(), bundle);
    }

    public void trackPredictions(String category, String matchId, String predictionId) {
        LogUtils.d(TAG, "trackOdds", category + ", " + matchId + ", " + predictionId);
        final Bundle bundle = new Bundle();
        bundle.putString(SPORT, category);
        bundle.putString(ID_MATCH, matchId);
        bundle.putString(ID_VOTE, predictionId);
        firebaseAnalytics.logEvent("predictions", bundle);
    }

    /**
     * Sends "true" only when the installer package is one of the two listed Google package names;
     * a null installer counts as "false". context is the static field inherited from AppWrapper.
     */
    public void trackInstallationSource() {
        try {
            final List<String> installationSources = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            boolean fromGooglePlay = installer != null && installationSources.contains(installer);

            Bundle bundle = new Bundle();
            bundle.putString(VALUE, Boolean.toString(fromGooglePlay));
            firebaseAnalytics.logEvent("install_from_google", bundle);
        } catch (Exception e) {
            LogUtils.e(TAG, "trackInstallationSource", e);
        }
    }

    /**
     * The detail, search and social methods take their event names from lower-cased Event
     * constants, so renaming a constant changes the name sent to Firebase.
     */
    public void trackDetailStage(Sport sport, String stageId, String stageName, String countryId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString(ID_STAGE, stageId);
        bundle.putString("stage_name", stageName);
        bundle.putString("country_id", countryId);

        firebaseAnalytics.logEvent(Event.TRACK_DETAIL_STAGE.name().toLowerCase(), bundle);
    }

    public void trackDetailTeam(Sport sport, String teamId, String teamName) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString(ID_TEAM, teamId);
        bundle.putString(NAME, teamName);

        firebaseAnalytics.logEvent(Event.TRACK_DETAIL_TEAM.name().toLowerCase(), bundle);
    }

    /**
     * Uses the literal keys match_id and stage_id rather than ID_MATCH and ID_STAGE, so these
     * events name their ids differently from the favourite events.
     */
    public void trackDetailMatch(Sport sport, String matchId, String stageId, String stageName, String countryId, String countryName) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString("match_id", matchId);
        bundle.putString("stage_id", stageId);
        bundle.putString("stage_name", stageName);
        bundle.putString(ID_COUNTRY, countryId);
        bundle.putString("country_name", countryName);

        firebaseAnalytics.logEvent(Event.TRACK_DETAIL_MATCH.name().toLowerCase(), bundle);
    }

    /**
     * Logs the same event name as the full overload, with only the sport and match id.
     */
    public void trackDetailMatch(Sport sport, String matchId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString("match_id", matchId);

        firebaseAnalytics.logEvent(Event.TRACK_DETAIL_MATCH.name().toLowerCase(), bundle);
    }

    public void trackSearch(Sport sport, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString(NAME, name);

        firebaseAnalytics.logEvent(Event.ACTION_SEARCH.name().toLowerCase(), bundle);
    }

    public void trackSearchOpen(Sport sport, String type, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString("type", type);
        bundle.putString("id", id);
        bundle.putString(NAME, name);

        firebaseAnalytics.logEvent(Event.ACTION_SEARCH_OPEN.name().toLowerCase(), bundle);
    }

    public void trackSocialUrlOpen(Sport sport, String id, String serviceName, String linkName) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString("service", serviceName);
        bundle.putString("id", id);
        bundle.putString(NAME, linkName);

        firebaseAnalytics.logEvent(Event.SOCIAL_URL_OPEN.name().toLowerCase(), bundle);
    }

    /**
     * Fills exactly the same parameters as trackSocialUrlOpen and differs only in the Event
     * constant used as the name.
     */
    public void trackSocialUrlShare(Sport sport, String id, String serviceName, String linkName) {
        Bundle bundle = new Bundle();
        bundle.putString(SPORT, sport.name());
        bundle.putString("service", serviceName);
        bundle.putString("id", id);
        bundle.putString(NAME, linkName);

        firebaseAnalytics.logEvent(Event.SOCIAL_URL_SHARE.name().toLowerCase(), bundle);
    }
}
