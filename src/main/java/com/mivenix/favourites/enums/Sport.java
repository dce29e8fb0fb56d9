/*
 * Lists sports with numeric ids and converts between ids, constant names and the lowercase strings
 * used for a backend. The ids are not contiguous (14, then 10001 and up), so each lookup scans
 * every constant.
 */
package com.mivenix.favourites.enums;

import java.util.stream.Stream;

public enum Sport {

    UNKNOWN(0),
    SOCCER(1),
    TENNIS(2),
    HOCKEY(3),
    BASKETBALL(4),
    CRICKET(5),
    RUGBY_UNION(14),
    NBA(10001),
    NHL(10002),
    NCAAM(10004),
    NCAAW(10005),
    NFL(10003),
    MLB(10006),
    MLS(10007);

    public final int id;

    Sport(int id) {
        this.id = id;
    }

    /**
     * Only the six core sports have a backend string. League entries such as NBA or MLS fall to
     * the default and return an empty string. HOCKEY maps to "ice_hockey".
     */
    public String getBackendValue(){
        switch (this) {
            case BASKETBALL: return "basketball";
            case SOCCER: return "soccer";
            case TENNIS: return "tennis";
            case CRICKET: return "cricket";
            case HOCKEY: return "ice_hockey";
            case RUGBY_UNION: return "rugby_union";
            default: return "";
        }
    }

    /**
     * Compares the long argument with each int id. For example, 10002 gives NHL, and 6 gives
     * UNKNOWN because no constant has that id.
     */
    public static Sport fromId(long id) {
        for (Sport sport : values()) {
            if (sport.id == id) {
                return sport;
            }
        }
        return UNKNOWN;
    }

    /**
     * The match is exact and case-sensitive: "SOCCER" gives SOCCER, while "soccer" gives UNKNOWN.
     */
    public static Sport fromName(String name) {
        for (Sport sport : values()) {
            if (sport.name().equals(name)) {
                return sport;
            }
        }
        return UNKNOWN;
    }

    /**
     * Same mapping as getBackendValue, but for a passed-in sport. A null argument throws, because
     * the switch dereferences it.
     */
    public static String getBackendSport(Sport sport){
        switch (sport) {
            case BASKETBALL: return "basketball";
            case SOCCER: return "soccer";
            case TENNIS: return "tennis";
            case CRICKET: return "cricket";
            case HOCKEY: return "ice_hockey";
            case RUGBY_UNION: return "rugby_union";
            default: return "";
        }
    }

    public static Stream<Sport> stream() {
        return Stream.of(Sport.values());
    }
}
