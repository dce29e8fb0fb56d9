package com.taltanix.planetcricket.utils;

import android.content.Context;

import com.mivenix.favourites.utils.IntentUtils;

/**
 * One entry point for the app; the work is done in IntentUtils.openUrl.
 */
public class UrlUtils {

    /**
     * Opens the url in the app that handles it, such as the browser.
     */
    public static void openUrl(Context context, String url) {
        IntentUtils.openUrl(context, url);
    }
}
