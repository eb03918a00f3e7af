/*
 * Reports the device's current UTC offset as a signed whole-hour string, such as "+8", "0" or
 * "-5".
 */
package com.belrozo.base.utils

import java.util.TimeZone

class TimeZoneUtils {
    companion object {

        fun getTimeZone(): String {
            val tz = TimeZone.getDefault() ?: return ""
            // The offset at the current instant includes any daylight-saving shift.
            val offset = tz.getOffset(System.currentTimeMillis())
            // Integer division truncates toward zero: +5:30 gives "+5" and -3:30 gives "-3".
            val offsetInt = offset / (60 * 60 * 1000)
            if (offsetInt > 0) {
                return "+$offsetInt"
            }
            return "$offsetInt"
        }
    }

}
