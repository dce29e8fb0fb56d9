/*
 * Lists match states as a plain enum with no fields. Ordinals change if entries are inserted or
 * reordered.
 */
package com.taltanix.planetcricket.data.constant

enum class MatchStatus {
    NOT_STARTED,
    POSTPONED,
    CANCELLED,
    DELAYED,
    RESULT_ONLY,
    SCORECARD_NOT_AVAILABLE,
    UPDATES,
    SESSION,
    INNINGS,
    SUPER_OVER,
    INNINGS_BREAK,
    TEA_BREAK,
    LUNCH,
    STUMPS,
    DINNER,
    DRINKS,
    INTERRUPTED,
    ELECTRICAL_BREAKDOWN,
    STRATEGIC_BREAK,
    NO_RESULT,
    FULL_TIME,
    ABANDONED,
    DISABLED,
    DELETED,
    UNKNOWN
}
