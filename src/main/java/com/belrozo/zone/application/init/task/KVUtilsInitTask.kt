/*
 * Initializes KVUtils with the application context as one of the app's startup tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.utils.KVUtils
import com.belrozo.zone.application.init.AppInitTask

class KVUtilsInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        KVUtils.init(context)
    }
}
