package com.mivenix.favourites.enums;

/**
 * Languages the user can choose; SYSTEM follows the device locale and has no language code.
 */
public enum LanguageLocale {
    ENGLISH("en"),
    ITALIAN("it"),
    SPANISH("es"),
    CZECH("cs"),
    SYSTEM("");

    /**
     * A two-letter ISO 639-1 code for every entry but SYSTEM.
     */
    public final String language;

    LanguageLocale(String language) {
        this.language = language;
    }
}
