/*
 * Initializes AppLanguageUtils with the application context as one of the startup tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.utils.AppLanguageUtils
import com.belrozo.zone.application.init.AppInitTask

class LanguageUtilsInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        AppLanguageUtils.init(context)
    }
}
