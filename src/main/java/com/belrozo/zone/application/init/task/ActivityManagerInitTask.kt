/*
 * Hands the application to ActivityManager's init as one of the app's startup tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.zone.application.init.AppInitTask

class ActivityManagerInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        ActivityManager.init(context)
    }
}
