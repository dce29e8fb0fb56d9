/*
 * Turns millisecond timestamps into English date strings and relative "ago" labels. Each call
 * builds a new Calendar in the device's default time zone and a new SimpleDateFormat. Most
 * failures are logged, and the method then returns the raw number as text.
 */
package com.taltanix.planetcricket.utils

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.wrapper.AppWrapper
import com.mivenix.favourites.utils.LogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    private const val TAG = "DateUtils"

    private fun getLocale(): Locale {
        return Locale.ENGLISH
    }

    private fun getDefaultCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * The date parameter is a SimpleDateFormat pattern, not a date value.
     */
    fun getFormattedDate(time: Long, date: String): String {
        val calendar =  getDefaultCalendar()
        calendar.timeInMillis = time
        return SimpleDateFormat(date, getLocale()).format(calendar.time)
    }

    /**
     * Parses the text in the device's zone, subtracts that zone's offset at that instant and
     * reformats the result. For example, "2020-01-01T12:00:00" at +02:00 gives
     * "2020-01-01T10:00:00". Unparseable text throws ParseException to the caller.
     */
    fun getUtcDate(textDate: String): String {
        val serverFormatWithTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = serverFormatWithTime.parse(textDate)
        val calendar = getDefaultCalendar()
        val timeOffset: Int = calendar.timeZone.getOffset(date.time)

        return serverFormatWithTime.format(Date(date.time - timeOffset))
    }

    /**
     * A null argument returns the string "null".
     */
    fun getNewsDate(timeInMs: Long?): String {
        return try {
            if (timeInMs != null) {
                val calendar = getDefaultCalendar()
                calendar.timeInMillis = timeInMs
                SimpleDateFormat("d MMM yyyy, HH:mm", getLocale()).format(calendar.time)
            } else {
                timeInMs.toString()
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "getNewsDate", e)
            timeInMs.toString()
        }
    }

    private fun getSocialDate(timeInMs: Long): String {
        return try {
            val calendar = getDefaultCalendar()
            calendar.timeInMillis = timeInMs
            SimpleDateFormat("d MMM yyyy", getLocale()).format(calendar.time)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getSocialDate", e)
            timeInMs.toString()
        }
    }

    /**
     * Times from the last seven days become a relative label, older ones a "d MMM yyyy" date, and
     * null returns null. The thresholds are strict: 90 minutes ago gives 1 hour, and exactly 24
     * hours gives 24 hours, not 1 day.
     */
    fun getHoursOrDaysAgo(timeInMs: Long?): String? {
        return if (timeInMs != null) {
            try {
                val weekInMs = TimeUnit.DAYS.toMillis(7)

                if (System.currentTimeMillis() - timeInMs < weekInMs) {
                    val day = TimeUnit.DAYS.toMillis(1)
                    val hour = TimeUnit.HOURS.toMillis(1)
                    val minute = TimeUnit.MINUTES.toMillis(1)
                    // Time is read again here, so it can differ slightly from the reading used for
                    // the week check.
                    val now = System.currentTimeMillis()

                    when {
                        now - timeInMs > day -> {
                            AppWrapper.context.getString(R.string.news_and_social_days_ago, ((now - timeInMs) / day).toString())
                        }
                        now - timeInMs > hour -> {
                            AppWrapper.context.getString(R.string.news_and_social_hours_ago, ((now - timeInMs) / hour).toString())
                        }
                        else -> {
                            AppWrapper.context.getString(R.string.news_and_social_minutes_ago, ((now - timeInMs) / minute).toString())
                        }
                    }

                } else {
                    // For a valid timestamp, this formats the date without the time of day.
                    getSocialDate(timeInMs)
                }

            } catch (e: Exception) {
                LogUtils.e(TAG, "getHoursOrDaysAgo", e)
                timeInMs.toString()
            }

        } else null
    }
}
