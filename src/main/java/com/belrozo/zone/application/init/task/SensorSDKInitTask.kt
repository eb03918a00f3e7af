/*
 * Initializes SensorsSDK with the application, passing UrlConstants.isOnline() as the environment
 * flag.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.zone.application.init.AppInitTask

class SensorSDKInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        SensorsSDK.init(context, UrlConstants.isOnline())
    }
}
