/*
 * Hands the application to StorageManager for its one-time initialization.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.zone.application.init.AppInitTask

class StorageManagerInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        StorageManager.init(context)
    }
}
