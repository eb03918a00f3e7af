/*
 * Installs a CrashHandler as the default uncaught exception handler and gives it the handler that
 * was installed before it.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.crash.CrashHandler
import com.belrozo.zone.application.init.AppInitTask

class CrashHandlerInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(Thread.getDefaultUncaughtExceptionHandler()))
    }
}
