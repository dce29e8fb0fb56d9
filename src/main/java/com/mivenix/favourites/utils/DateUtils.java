/*
 * Computes local midnight for a timestamp, using the device's default time zone and locale from
 * Calendar.getInstance.
 */
package com.mivenix.favourites.utils;

import com.mivenix.favourites.wrapper.AppWrapper;

import java.util.Calendar;

public class DateUtils extends AppWrapper {

    public static Calendar getDefaultCalendar() {
        return Calendar.getInstance();
    }

    public static Long getBeginningOfDay(long time) {
        Calendar calendar = getDefaultCalendar();
        calendar.setTimeInMillis(time);
        // Delete hours, minutes and seconds
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        // MILLISECOND is not reset, so the return truncates it instead: 10:15:30.250 becomes
        // 00:00:00.250 after these sets, and dividing then multiplying by 1000 drops the .250.
        calendar.set(Calendar.SECOND, 0);
        // Drop the milliseconds
        return (calendar.getTimeInMillis() / 1000) * 1000;
    }
}
