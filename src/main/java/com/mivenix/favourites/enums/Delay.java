package com.mivenix.favourites.enums;

/**
 * Initial delays of the subscription worker: SHORT for a first try or a retry, REPEAT for the next
 * check after a run that left work.
 */
public enum Delay {
    SHORT(10),
    REPEAT(60);

    /**
     * In seconds: SHORT waits 10 s and REPEAT one minute.
     */
    public final long seconds;

    Delay(long seconds) {
        this.seconds = seconds;
    }
}
