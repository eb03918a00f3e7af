/*
 * Reports foreground and background transitions to SensorsSDK, each with a running count kept in
 * companion fields, so counts start again from 1 whenever the process restarts.
 */
package com.belrozo.zone.sensorevent

import com.belrozo.data.eventreport.SensorsSDK

/**
 * 三方事件上传帮助类
 */
class AppBaseEventHolder {

    companion object {
        private var foregroundCount = 0
        private var backgroundCount = 0

        fun eventAppForeground() {
            //上报应用打开次数
            ++foregroundCount
            SensorsSDK.track("app_foreground", "count", foregroundCount)
        }

        //上报应用关闭次数
        fun eventAppBackground() {
            ++backgroundCount
            SensorsSDK.track("app_background", "count", backgroundCount)
        }
    }
}
