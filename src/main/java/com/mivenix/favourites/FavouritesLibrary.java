/*
 * Holds the library's process-wide setup in static fields of AppWrapper: first the application
 * context and install date, then the active sport, build config and push base URL, plus a
 * subscription cache rebuilt for whichever sport is active. getSport replaces a stored UNKNOWN
 * with the default sport given to init. setSport ignores UNKNOWN; for any other sport it persists
 * the choice and rebuilds the cache, so the saved sport, AppWrapper.sport and the cache stay in
 * step.
 */
package com.mivenix.favourites;

import android.content.Context;

import com.mivenix.favourites.api.retrofit.backend.api.sportscore.FcmUrl;
import com.mivenix.favourites.component.InstallDateComponent;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.utils.SportUtils;
import com.mivenix.favourites.wrapper.AppWrapper;
import com.mivenix.favourites.wrapper.LanguageWrapper;
import com.mivenix.favourites.wrapper.SubscriptionWrapper;

import java.util.Locale;

public class FavouritesLibrary
{
    /**
     * Stays null until a sport-taking init runs; only getSport reads it, as the fallback for
     * UNKNOWN.
     */
    private static Sport DEFAULT_SPORT;

    /**
     * This method saves the application context and the installation date.
     */
    public static void init(Context applicationContext)
    {
        AppWrapper.context = applicationContext;
        InstallDateComponent.INSTANCE.setInstallDate();
    }

    public static void init(Sport defaultSport, BuildConfig buildConfig)
    {
        DEFAULT_SPORT = defaultSport;
        AppWrapper.sport = SportUtils.loadActiveSport(defaultSport);
        AppWrapper.buildConfig = buildConfig;
        // Takes the static BuildConfig constant, not a value from the passed instance, and the
        // FcmUrl getters build on it from then on.
        FcmUrl.BASE_URL = BuildConfig.BASE_FCM_URL;
        SubscriptionWrapper.getInstance().initCache(AppWrapper.sport);
    }

    public static void init(Sport defaultSport, BuildConfig buildConfig, Locale language)
    {
        init(defaultSport, buildConfig);
        LanguageWrapper.getInstance().setSystemLocale(language);
    }

    public static Sport getSport()
    {
        if (AppWrapper.sport.equals(Sport.UNKNOWN))
        {
            AppWrapper.sport = DEFAULT_SPORT;
        }

        return AppWrapper.sport;
    }

    public static void setSport(Sport sport)
    {
        if (!sport.equals(Sport.UNKNOWN))
        {
            AppWrapper.sport = sport;
            SportUtils.saveActiveSport(sport);
            SubscriptionWrapper.getInstance().initCache(sport);
        }
    }

    public static void setOsLocale(Locale osLocale)
    {
        LanguageWrapper.getInstance().setSystemLocale(osLocale);
    }
}
