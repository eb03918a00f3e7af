/*
 * Reports each user action to three analytics backends at once: Sensors, AppsFlyer and Adjust,
 * pairing each AppsFlyer event name with its Adjust token. Next-day retention depends on two keys
 * in the app key-value store, the stored install time and a sent flag, so sensorLoginNextStart has
 * to run on launches for the check to fire.
 */
package com.belrozo.zone.util.event

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.eventreport.SensorsSDK

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AppsFlyEventUtil {

    companion object {
        /**
         * Key-value store key for the millisecond timestamp that sensorLoginNextStart records.
         */
        const val APP_INSTALL_TIME = "app_install_time"
        const val NEXT_DATA_EVENT_UPLOADED = "nextStartEventUploaded"

        fun adjustTrackEvent(eventToken: String){
            Adjust.trackEvent(AdjustEvent(eventToken))
        }

        /**
         * 登录页-记录此次点击
         * 点击进入时间+1
         */
        fun sensorLoginStartClick(type: String) {
            SensorsSDK.track("StartClick", "type", type)
            AppsFlyerLib.getInstance().trackEvent(GlobalContext.getContext(), APP_FLY_AF_REGISTER, HashMap<String, Any>())
            adjustTrackEvent(APP_FLY_AF_REGISTER_adjust)
        }

        /*
            友人接受好友邀请
         */
        fun sensorAppsFlyFriendAccept() {
            AppsFlyerLib.getInstance().trackEvent(GlobalContext.getContext(), APP_FLY_FRIEND_ACCEPT, HashMap<String, Any>())
            adjustTrackEvent(APP_FLY_FRIEND_ACCEPT_adjust)
        }

        /*
            首页 次留1时间上报
         */
        fun sensorLoginNextStart() {
            val firstStartTime = KVUtils.getAppKV().getLong(APP_INSTALL_TIME, 0L)
            val isNextEventUpload = KVUtils.getAppKV().getBoolean(NEXT_DATA_EVENT_UPLOADED, false)
            // A missing time reads as 0 and a missing flag as false. On the first call, or once
            // retention has been reported, this stores now as the install time and returns, so no
            // retention check runs on that launch.
            if (firstStartTime == 0L || isNextEventUpload) {
                KVUtils.getAppKV().putLong(APP_INSTALL_TIME, System.currentTimeMillis())
                return
            }
            //首次安装日期
            val timeZone = TimeZone.getTimeZone("GMT+08:00")
            // Compares calendar days in GMT+08:00, not 24-hour spans: yesterday's day is taken
            // here and matched against the install day.
            var whenCalendar = Calendar.getInstance(timeZone)
            whenCalendar.add(Calendar.DAY_OF_YEAR, -1)
            var firstCalendar = Calendar.getInstance(timeZone)
            firstCalendar.time = Date(firstStartTime)
            // 获取对应年份信息
            val firstInstallYear = firstCalendar.get(Calendar.YEAR)
            // 获取日期是全年的第几天 day of year
            val firstDay = firstCalendar.get(Calendar.DAY_OF_YEAR)
            val whenYear = whenCalendar.get(Calendar.YEAR)
            val whenDay = whenCalendar.get(Calendar.DAY_OF_YEAR)
            // The year is compared too. Install on day 365 and launch on day 1 of the next year:
            // yesterday is day 365 of the install year, so it matches. Launching two days after
            // install matches nothing and sends nothing.
            if (firstInstallYear == whenYear && firstDay == whenDay) {
                SensorsSDK.track("NextStart", null)
                AppsFlyerLib.getInstance().trackEvent(GlobalContext.getContext(), APP_FLY_AF_RETENTION, HashMap<String, Any>())
                adjustTrackEvent(APP_FLY_AF_RETENTION_adjust)
                // Set only after sending, so later launches take the early return.
                KVUtils.getAppKV().putBoolean(NEXT_DATA_EVENT_UPLOADED, true)
            }
        }
    }

}
