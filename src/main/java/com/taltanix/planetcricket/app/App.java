package com.taltanix.planetcricket.app;

import android.app.Application;

import com.mivenix.favourites.FavouritesLibrary;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.wrapper.PushApiWrapper;
import com.taltanix.planetcricket.BuildConfig;

import java.util.Collections;
import java.util.Locale;

/**
 * The application: it keeps its own instance for the wrappers and sets up the favourites library
 * and push once per launch. The library's context is set earlier, by its startup initializer.
 */
public class App extends Application {

    public static final String BASE_FCM_URL = "https://push.sportsapp.example/push/";
    public static final String DATABASE_NAME = "favourites_database";

    /**
     * Assigned at the start of onCreate, so getInstance returns null before the application is
     * created.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Only English is passed as the language list, while the device locale at launch is passed
        // separately.
        FavouritesLibrary.init(Sport.CRICKET, new com.mivenix.favourites.model.core.BuildConfig(
                BuildConfig.DEBUG,
                BuildConfig.APPLICATION_ID,
                BuildConfig.BUILD_TYPE,
                BuildConfig.VERSION_CODE,
                BuildConfig.VERSION_NAME,
                null,
                BASE_FCM_URL,
                DATABASE_NAME,
                Collections.singletonList("en")), Locale.getDefault());
        // Called after the library is initialised with the push base URL above.
        PushApiWrapper.getInstance().init();
    }
}
