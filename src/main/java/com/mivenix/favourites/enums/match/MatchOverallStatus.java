/*
 * Maps numeric match status ids to statuses and answers whether a status id is finished, live or
 * open to subscription.
 */
package com.mivenix.favourites.enums.match;

public enum MatchOverallStatus {

    NOT_STARTED(0),
    IN_PROGRESS(1),
    FINISHED(2),
    CANCELED(3),
    POSTPONED(4),
    UNKNOWN(5),
    INTERRUPTED(6),
    DELETED(7),
    ABANDONED(8),
    SUSPENDED(9);

    public int id;

    MatchOverallStatus(int id) {
        this.id = id;
    }

    /**
     * A null id, or any id outside 0..9, resolves to UNKNOWN instead of throwing. A non-null
     * Integer is unboxed for the comparison.
     */
    public static MatchOverallStatus fromId(Integer id) {
        if (id != null) {
            for (MatchOverallStatus status : values()) {
                if (status.id == id) {
                    return status;
                }
            }
        }
        return UNKNOWN;
    }

    public static boolean isFinished(Integer overallStatusId) {
        return fromId(overallStatusId) == FINISHED;
    }

    public static boolean isLive(Integer overallStatusId) {
        return fromId(overallStatusId) == IN_PROGRESS;
    }

    /**
     * Only NOT_STARTED, IN_PROGRESS, POSTPONED, INTERRUPTED and SUSPENDED pass. Null and
     * unrecognised ids map to UNKNOWN and are refused, so id 42 returns false.
     */
    public static boolean canBeSubscribed(Integer overallStatusId) {
        MatchOverallStatus matchOverallStatus = fromId(overallStatusId);
        return matchOverallStatus != FINISHED
                && matchOverallStatus != ABANDONED
                && matchOverallStatus != CANCELED
                && matchOverallStatus != DELETED
                && matchOverallStatus != UNKNOWN;
    }
}
