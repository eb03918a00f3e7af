/*
 * Starts the Adjust SDK with a config built from the application, the configured app token and the
 * production environment.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.belrozo.zone.application.init.AppInitTask

class AdjustInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        Adjust.onCreate(AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION))
    }
}
