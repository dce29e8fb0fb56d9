/*
 * Chooses, caches and applies the app's language and keeps a push server told of it. The locale
 * comes either from the OS locale or from a saved language code, chosen by a saved flag, and any
 * language not in the built-in supported list falls back to English. The chosen locale and a
 * copied Configuration are cached lazily and refreshed together. Each language change runs in a
 * fixed order: save preferences, reload the cached values, apply them to the inherited context's
 * resources, then send an update only when the saved server language differs.
 */
package com.mivenix.favourites.wrapper;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.mivenix.favourites.enums.LanguageLocale;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.utils.LogUtils;

import java.util.List;
import java.util.Locale;

public class LanguageWrapper extends AppWrapper {

    private static final String TAG = "#LanguageWrapper#";
    private static LanguageWrapper wrapper;
    private static final String serverLanguageKey = "server_language_key";
    private static final String appLanguageKey = "app_language_key";
    private static final String useOsKey = "useOsKey";

    /**
     * Supported language codes from the build config; every locale chosen here is checked against
     * this list.
     */
    private final List<String> languages = BuildConfig.LANGUAGES;
    private Locale appLocale;
    private Configuration configuration;

    /**
     * Set only through setSystemLocale; getSystemLocale falls back to English while it is still
     * null.
     */
    private Locale osLocale;

    public static synchronized LanguageWrapper getInstance() {
        if (wrapper == null) {
            wrapper = new LanguageWrapper();
        }
        return wrapper;
    }

    public void setSystemLocale(Locale locale) {
        osLocale = locale;
        // Runs the full reload so that, when the OS locale is in use, the UI and server follow the
        // new system language.
        updateLanguage();
    }

    private void setLocaleForUI() {
        Locale locale = getLocale();
        // Updates the JVM default locale as well as the resources, so locale-sensitive formatting
        // follows the app language.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        resources.updateConfiguration(getConfiguration(), resources.getDisplayMetrics());
    }

    private Locale getLocale() {
        if (appLocale == null) {
            appLocale = loadLocaleFromPreferences();
        }
        return appLocale;
    }

    private Configuration getConfiguration() {
        if (configuration == null) {
            // Copies the current resource configuration so the locale is set on a private copy,
            // not on the one the resources hold.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(getLocale());
            this.configuration = configuration;
        }
        return configuration;
    }

    private void reloadVariables() {
        appLocale = loadLocaleFromPreferences();
        // Updates the cached configuration in place; without this, getLocaleString would keep
        // using the previous language.
        getConfiguration().setLocale(getLocale());
    }

    public String getLanguageForBackend() {
        return getLocale().getLanguage();
    }

    public Locale getLocaleForFrontend() {
        return getLocale();
    }

    public String getLocaleString(int resId) {
        // Builds a configuration context on every call so the string is resolved in the cached app
        // locale.
        return context.createConfigurationContext(getConfiguration()).getString(resId);
    }

    public final String getLocaleString(int resId, Object... args) {
        return context.createConfigurationContext(getConfiguration()).getString(resId, args);
    }

    public final Resources getLocaleResources() {
        return context.getResources();
    }

    public Locale getSystemLocale() {
        if (osLocale == null){
            osLocale = Locale.ENGLISH;
        }
        return osLocale;
    }

    public void changeLanguage(LanguageLocale languageEnum) {
        // Saving must come first because reloadVariables rereads the locale from the preferences
        // just written.
        saveLocaleToPreferences(languageEnum);
        reloadVariables();
        setLocaleForUI();
        notifyPushServer();
    }

    public void updateLanguage() {
        reloadVariables();
        setLocaleForUI();
        notifyPushServer();
    }

    private Locale loadLocaleFromPreferences() {
        if (useOsLocale()) {
            return getSupportedLocale(getSystemLocale());
        }
        // Uses only the stored language code, so any country part of a previously chosen locale is
        // not restored.
        return new Locale(PreferenceWrapper.getInstance().getString(appLanguageKey));
    }

    private void saveLocaleToPreferences(LanguageLocale languageEnum) {
        switch (languageEnum) {
            case ENGLISH:
            case ITALIAN:
            case SPANISH:
            case CZECH:
                appLocale = getSupportedLocale(languageEnum);
                PreferenceWrapper.getInstance().setBoolean(useOsKey, false);
                break;
            case SYSTEM:
                appLocale = getSupportedLocale(getSystemLocale());
                PreferenceWrapper.getInstance().setBoolean(useOsKey, true);
                break;
        }

        // getLocale returns the appLocale just assigned above, so the stored code matches the new
        // choice.
        PreferenceWrapper.getInstance().setString(appLanguageKey, getLocale().getLanguage());
    }

    private Locale getSupportedLocale(LanguageLocale locale) {
        if (languages.contains(locale.language)) {
            return new Locale(locale.language);
        }
        return Locale.ENGLISH;
    }

    private Locale getSupportedLocale(Locale locale) {
        // Keeps the whole locale, country included, when its language is supported; for example,
        // it_IT stays it_IT while de_DE becomes English.
        if (!languages.contains(locale.getLanguage())) {
            return Locale.ENGLISH;
        }
        return locale;
    }

    public boolean useOsLocale() {
        return PreferenceWrapper.getInstance().isBooleanDefaultTrue(useOsKey);
    }

    private void notifyPushServer() {
        String selectedLanguage = PreferenceWrapper.getInstance().getString(appLanguageKey);
        // In OS mode the current locale is compared with the last server language; in app mode the
        // saved app code is compared instead. Example: OS mode, locale "it", server "en" sends an
        // update.
        if (useOsLocale()) {
            String serverLanguage = PreferenceWrapper.getInstance().getString(serverLanguageKey);
            if (serverLanguage == null || !serverLanguage.equals(getLocale().getLanguage())) {
                LogUtils.d(TAG, "notifyPushServer (os)", getLocale().getLanguage());
                sendLanguageUpdate();
            }
        } else if (selectedLanguage != null && !selectedLanguage.equals(PreferenceWrapper.getInstance().getString(serverLanguageKey))) {
            LogUtils.d(TAG, "notifyPushServer (app)", selectedLanguage);
            sendLanguageUpdate();
        }
    }

    private void sendLanguageUpdate(){
        MessageWrapper.getInstance().sendLanguageUpdate();
    }

    /**
     * Stores the language the server now holds, which notifyPushServer compares against to avoid
     * repeat updates.
     */
    public void saveServerLocale(String locale) {
        PreferenceWrapper.getInstance().setString(serverLanguageKey, locale);
    }
}
