/*
 * Initializes the AppsFlyer SDK with the dev key and no conversion listener, then starts tracking
 * for the application.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.appsflyer.AppsFlyerLib
import com.belrozo.zone.application.init.AppInitTask

class AppFlyerInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        AppsFlyerLib.getInstance().startTracking(context)
    }
}
