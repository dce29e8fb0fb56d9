/*
 * Gives each language a fixed integer id and turns a locale language code into one of those ids.
 */
package com.mivenix.favourites.enums;

public enum LanguageId{

    UNKNOWN_LANGUAGE(0),
    ENGLISH(1),
    DANISH(2),
    RUSSIAN(3),
    GERMAN(4),
    ITALIAN(5),
    SPANISH(6),
    CZECH(7),
    FRENCH(8),
    ARABIC(9),
    PORTUGUESE(10);

    public final int id;

    LanguageId(int id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Only "en", "cs", "es" and "it" are recognised; any other code, such as "da" or "ru", gives 0
     * (UNKNOWN_LANGUAGE). A null argument throws, because a switch on a String dereferences it.
     */
    public static int getIdFromLocale(String localeLanguage){
        switch (localeLanguage){
            case "en":return ENGLISH.id;
            case "cs":return CZECH.id;
            case "es":return SPANISH.id;
            case "it":return ITALIAN.id;
            default:return UNKNOWN_LANGUAGE.id;
        }
    }
}
