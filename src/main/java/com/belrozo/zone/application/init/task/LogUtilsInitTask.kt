/*
 * Initializes LogUtils with the log directory that StorageManager.getLogDir returns, as one of the
 * app's startup tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.log.LogUtils
import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.zone.application.init.AppInitTask

class LogUtilsInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        LogUtils.init(StorageManager.getLogDir())
    }
}
