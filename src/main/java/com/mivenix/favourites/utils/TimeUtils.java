/*
 * Reads System.nanoTime in microseconds; that clock has no fixed origin, so the value only serves
 * to measure time elapsed between two calls in the same process, not as a wall-clock time.
 */
package com.mivenix.favourites.utils;

import java.util.concurrent.TimeUnit;

public class TimeUtils {

    public static long getCurrentTimeInMicroSeconds() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }
}
