/*
 * Builds push-backend endpoint URLs by appending a fixed path to BASE_URL.
 */
package com.mivenix.favourites.api.retrofit.backend.api.sportscore;

import com.mivenix.favourites.model.core.BuildConfig;

public class FcmUrl
{
    /**
     * Public and mutable, and read by each getter at call time, so reassignment in
     * FavouritesLibrary.init reaches later calls. No separator is added, so the base must end with
     * "/" for the suffix to form its own path segment.
     */
    public static String BASE_URL = BuildConfig.BASE_FCM_URL;

    public static String getStoreTokenUrl()
    {
        return BASE_URL + "token-store";
    }

    public static String getUpdateTokenUrl()
    {
        return BASE_URL + "token-update";
    }

    public static String getRevalidateTokenUrl()
    {
        return BASE_URL + "token-revalidate";
    }

    public static String getSubscriptionsUrl()
    {
        return BASE_URL + "notification-subscription";
    }

    public static String getSettingsUpdateUrl()
    {
        return BASE_URL + "settings-update";
    }

    public static String getLanguageUpdateUrl()
    {
        return BASE_URL + "language-update";
    }
}
