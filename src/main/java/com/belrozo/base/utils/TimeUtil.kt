/*
 * Turns epoch-millisecond timestamps into relative "ago" text from string resources or into
 * yyyy-MM-dd dates, measured against the current clock on each call. getActionTimeFormatText picks
 * the unit: a different calendar day gives days, otherwise hours, minutes or "just now".
 * getTimeFormatLimitDay switches to a plain date once the day count exceeds a caller-given limit.
 * Day counts come from getDaysFromToday, which reduces both instants to local midnight and rounds
 * the gap in daysBetween.
 */
package com.belrozo.base.utils

import com.belrozo.base.R
import com.belrozo.base.context.GlobalContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object TimeUtil {
    /**
     * Millisecond lengths used as divisors for the relative-time units.
     */
    const val minute = 60 * 1000L
    const val hour = 60 * minute

    /**
     * The same fixed locale formats and parses day strings, so they round-trip whatever the device
     * language.
     */
    private val locale = Locale.ENGLISH

    @JvmStatic
    fun getActionTimeFormatText(time: Long): String {
        // Zero or negative timestamps give an empty string.
        if (time <= 0L) return ""
        val date = Date(time)
        val diff = Date().time - date.time
        return if (!isSameDay(date, Date())) {
            val days = getDaysFromToday(time)
            // Any other-day result of 1 or less uses the singular day_ago text.
            if (days > 1) GlobalContext.getContext().getString(R.string.days_ago, days.toLong())
            else GlobalContext.getContext().getString(R.string.day_ago)
        } else if (diff > hour) {
            val hours = diff / hour
            // Integer division truncates, so 1h59m gives 1 and the singular hr_ago text.
            if (hours > 1) GlobalContext.getContext().getString(R.string.hrs_ago, hours)
            else GlobalContext.getContext().getString(R.string.hr_ago)
        } else if (diff > minute) {
            val mins = diff / minute
            if (mins > 1) GlobalContext.getContext().getString(R.string.mins_ago, mins)
            else GlobalContext.getContext().getString(R.string.min_ago)
        } else {
            // Reached for gaps of one minute or less, including timestamps slightly in the future.
            GlobalContext.getContext().getString(R.string.just_now)
        }
    }

    fun getTimeFormatLimitDay(time: Long, limitDay: Long): String {
        // With limitDay 7, a time 10 days back prints as yyyy-MM-dd and one 3 days back as
        // relative text.
        return if (time <= 0) "" else if (getDaysFromToday(time) > limitDay) getDayFormat().format(time) else getActionTimeFormatText(time)
    }

    /**
     * Compares year, month and day in the default time zone; a null on either side gives false.
     */
    fun isSameDay(date: Date?, sameDate: Date?): Boolean {
        var isSameDay = false
        if (date != null && sameDate != null) {
            val calDateA = Calendar.getInstance()
            calDateA.time = sameDate
            val calDateB = Calendar.getInstance()
            calDateB.time = date
            isSameDay = calDateA[Calendar.YEAR] == calDateB[Calendar.YEAR] &&
                    calDateA[Calendar.MONTH] == calDateB[Calendar.MONTH] &&
                    calDateA[Calendar.DAY_OF_MONTH] == calDateB[Calendar.DAY_OF_MONTH]
        }
        return isSameDay
    }

    private fun getDaysFromToday(startTime: Long): Int {
        // Returns 0 for a zero timestamp and, through the catch, for any parse failure.
        if (startTime == 0L) return 0
        var endDays = 0
        try {
            val beginTime = Date(startTime)
            val endTime = Date()
            // Formatting then parsing drops the time of day, so 23:50 yesterday against 00:10
            // today counts as 1 day.
            val beginDay = getDayFormat().format(beginTime)
            val day = getDayFormat().format(endTime)
            val begin = getDayFormat().parse(beginDay)
            val end = getDayFormat().parse(day)
            endDays = daysBetween(begin, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return endDays
    }

    /**
     * A fresh formatter per call, so no formatter state is shared between callers.
     */
    fun getDayFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", locale)
    }

    fun daysBetween(d1: Date, d2: Date): Int {
        val timeDiff = d2.time - d1.time
        // Rounded to the nearest day so a 23- or 25-hour daylight-saving day still counts as 1;
        // negative when d1 is after d2.
        val days = timeDiff / (1000.0 * 60 * 60 * 24)
        return days.roundToInt()
    }

    fun formatTimeByDataFormat(
        time: Long,
        simpleDataFormat: SimpleDateFormat
    ): String {
        // The result follows the caller formatter's own pattern and time zone.
        return simpleDataFormat.format(Date(time))
    }
}
