/*
 * Keeps notification preferences as booleans in PreferenceWrapper, each read with
 * isBooleanDefaultTrue and written with setBoolean under the same key. The global switches
 * (enabled, sound, vibration, language sync) use the plain constant as their key, while event
 * types and the settings-sync flag are scoped per sport through getSportSpecificKey.
 * getNotificationAvailability folds push-service availability, the system's notification switch
 * for the app and the per-sport event flags into one status. The string constants serve both as
 * event type names and as preference key suffixes.
 */
package com.mivenix.favourites.component;

import androidx.core.app.NotificationManagerCompat;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.wrapper.AppWrapper;
import com.mivenix.favourites.wrapper.PreferenceWrapper;
import com.mivenix.favourites.wrapper.PushApiWrapper;

import java.util.ArrayList;
import java.util.List;

public class NotificationComponent
{
    /**
     * Changing any of these strings changes the stored key, so choices saved under the old string
     * would no longer be found.
     */
    public static final String NOTIFICATION_MATCH_UPDATE = "NOTIFICATION_MATCH_UPDATE";
    public static final String NOTIFICATION_MATCH_START = "NOTIFICATION_MATCH_START";
    public static final String NOTIFICATION_MATCH_END = "NOTIFICATION_MATCH_END";
    public static final String NOTIFICATION_MATCH_PERIOD_START = "NOTIFICATION_MATCH_PERIOD_START";
    public static final String NOTIFICATION_MATCH_PERIOD_END = "NOTIFICATION_MATCH_PERIOD_END";
    public static final String NOTIFICATION_MATCH_RED_CARDS = "NOTIFICATION_MATCH_RED_CARDS";
    public static final String NOTIFICATION_MATCH_SCORE_CHANGES = "NOTIFICATION_MATCH_SCORE_CHANGES";
    public static final String NOTIFICATION_END_OF_OVER = "NOTIFICATION_END_OF_OVER";
    public static final String NOTIFICATION_FALL_OF_WICKET = "NOTIFICATION_FALL_OF_WICKET";
    public static final String NOTIFICATION_COIN_TOSS = "NOTIFICATION_COIN_TOSS";
    public static final String NOTIFICATION_MATCH_TEAM_MILESTONE = "NOTIFICATION_MATCH_TEAM_MILESTONE";
    public static final String NOTIFICATION_MATCH_PLAYER_MILESTONE = "NOTIFICATION_MATCH_PLAYER_MILESTONE";
    /**
     * Six positional flags returned by getNotificationVisibility: soccer has all six true, while
     * the tennis list below sets the last two false. The same list instance is handed out on every
     * call, so any change made through a returned list stays for later callers.
     */
    private static final List<Boolean> NOTIFICATION_VISIBILITY_SOCCER = new ArrayList<Boolean>()
    {
        {
            add(true);
            add(true);
            add(true);
            add(true);
            add(true);
            add(true);
        }
    };
    private static final List<Boolean> NOTIFICATION_VISIBILITY_TENNIS = new ArrayList<Boolean>()
    {
        {
            add(true);
            add(true);
            add(true);
            add(true);
            add(false);
            add(false);
        }
    };
    public static final String NOTIFICATION_SETTINGS_SOUND = "NOTIFICATION_SETTINGS_SOUND";
    public static final String NOTIFICATION_SETTINGS_VIBRATION = "NOTIFICATION_SETTINGS_VIBRATION";
    public static final String NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER = "NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER";
    public static final String NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER = "NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER";
    public static final String NOTIFICATION_ENABLED = "NOTIFICATION_ENABLED";

    /**
     * Any sport other than SOCCER or TENNIS yields null rather than a list, so callers must check
     * for null before indexing.
     */
    public static List<Boolean> getNotificationVisibility(Sport sport)
    {
        switch (sport)
        {
            case SOCCER:
                return NOTIFICATION_VISIBILITY_SOCCER;
            case TENNIS:
                return NOTIFICATION_VISIBILITY_TENNIS;
            default:
                return null;
        }
    }

    /**
     * Joins the sport's id and the type with a dot. For a sport whose id is 1 and
     * NOTIFICATION_MATCH_END, the key is "1.NOTIFICATION_MATCH_END", so each sport keeps its own
     * value for the same type.
     */
    public static String getSportSpecificKey(Sport sport, String notificationType)
    {
        return sport.id + "." + notificationType;
    }

    /**
     * Shared lookup behind most per-type getters. Both reading and writing go through
     * getSportSpecificKey, so a value stored by setNotificationSettings is the one read here.
     */
    private static boolean isNotificationTypeEnabled(Sport sport, String notificationType)
    {
        String key = getSportSpecificKey(sport, notificationType);
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(key);
    }

    public static void setNotificationSettings(Sport sport, String notificationType, boolean isEnabled)
    {
        String key = getSportSpecificKey(sport, notificationType);
        PreferenceWrapper.getInstance().setBoolean(key, isEnabled);
    }

    /**
     * Global switch: the key has no sport prefix, so it applies to every sport.
     */
    public static boolean isNotificationEnabled()
    {
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(NOTIFICATION_ENABLED);
    }

    public static void setNotificationsEnabled(boolean isEnabled)
    {
        PreferenceWrapper.getInstance().setBoolean(NOTIFICATION_ENABLED, isEnabled);
    }

    public static boolean isNotificationLanguageSetOnPushServer()
    {
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER);
    }

    public static void setNotificationLanguageSetOnPushServer(boolean isEnabled)
    {
        PreferenceWrapper.getInstance().setBoolean(NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER, isEnabled);
    }

    /**
     * Unlike the language flag above, this sync flag is kept separately for each sport.
     */
    public static boolean isNotificationSettingsSetOnPushServer(Sport sport)
    {
        String key = getSportSpecificKey(sport, NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER);
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(key);
    }

    public static void setNotificationSettingsSetOnPushServer(Sport sport, boolean isEnabled)
    {
        String key = getSportSpecificKey(sport, NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER);
        PreferenceWrapper.getInstance().setBoolean(key, isEnabled);
    }

    /**
     * Builds the key and reads it inline, which gives the same result as
     * isNotificationTypeEnabled.
     */
    public static boolean isNotificationMatchStart(Sport sport)
    {
        String key = getSportSpecificKey(sport, NOTIFICATION_MATCH_START);
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(key);
    }

    public static boolean isNotificationMatchEnd(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_END);
    }

    public static boolean isNotificationMatchPeriodStart(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_PERIOD_START);
    }

    public static boolean isNotificationMatchPeriodEnd(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_PERIOD_END);
    }

    public static boolean isNotificationRedCards(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_RED_CARDS);
    }

    public static boolean isNotificationMatchScoreChanges(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_SCORE_CHANGES);
    }

    public static boolean isNotificationEndOfOver(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_END_OF_OVER);
    }

    public static boolean isNotificationFallOfWicket(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_FALL_OF_WICKET);
    }

    public static boolean isNotificationCoinToss(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_COIN_TOSS);
    }

    public static boolean isNotificationMatchUpdate(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_UPDATE);
    }

    public static boolean isNotificationMatchTeamMilestone(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_TEAM_MILESTONE);
    }

    public static boolean isNotificationMatchPlayerMilestone(Sport sport)
    {
        return isNotificationTypeEnabled(sport, NOTIFICATION_MATCH_PLAYER_MILESTONE);
    }

    /**
     * Only six types count here: match start, end, period start, period end, red cards and score
     * changes. The match update, over, wicket, coin toss and milestone flags are ignored, so a
     * sport with only those enabled still reports true. The || chain stops at the first enabled
     * type.
     */
    public static boolean isAllNotificationsDisabled(Sport sport)
    {
        return !(isNotificationMatchStart(sport)
                || isNotificationMatchEnd(sport)
                || isNotificationMatchPeriodStart(sport)
                || isNotificationMatchPeriodEnd(sport)
                || isNotificationRedCards(sport)
                || isNotificationMatchScoreChanges(sport));
    }

    /**
     * Outcome of getNotificationAvailability; the order of its checks decides which value wins
     * when several conditions hold.
     */
    public enum NotificationAvailability
    {
        AVAILABLE,
        DISABLED_IN_APP_SETTINGS,
        DISABLED_IN_SYSTEM_SETTINGS,
        NOT_AVAILABLE
    }

    /**
     * Checks run from broadest to narrowest. With no push service the result is NOT_AVAILABLE even
     * if the system switch is also off, and a system-level block is reported before the app's own
     * per-type settings are consulted.
     */
    public static NotificationAvailability getNotificationAvailability(Sport sport)
    {
        if (!PushApiWrapper.getInstance().isAnyPushServiceAvailable())
        {
            return NotificationAvailability.NOT_AVAILABLE;
        }

        // Needs AppWrapper.context, which FavouritesLibrary.init(Context) sets, to be assigned
        // before this runs.
        if (!NotificationManagerCompat.from(AppWrapper.context).areNotificationsEnabled())
        {
            return NotificationAvailability.DISABLED_IN_SYSTEM_SETTINGS;
        }

        if (isAllNotificationsDisabled(sport))
        {
            return NotificationAvailability.DISABLED_IN_APP_SETTINGS;
        }

        return NotificationAvailability.AVAILABLE;
    }

    /**
     * Sound and vibration use unprefixed keys, so all sports share them.
     */
    public static boolean isNotificationSound()
    {
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(NOTIFICATION_SETTINGS_SOUND);
    }

    public static void setNotificationSound(boolean isEnabled)
    {
        PreferenceWrapper.getInstance().setBoolean(NOTIFICATION_SETTINGS_SOUND, isEnabled);
    }

    public static boolean isNotificationVibration()
    {
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(NOTIFICATION_SETTINGS_VIBRATION);
    }

    public static void setNotificationVibration(boolean isEnabled)
    {
        PreferenceWrapper.getInstance().setBoolean(NOTIFICATION_SETTINGS_VIBRATION, isEnabled);
    }
}
