/*
 * Initializes the DownloadClient singleton with the application context as one of the startup
 * tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.http.download.DownloadClient
import com.belrozo.zone.application.init.AppInitTask

class DownloadClientInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        DownloadClient.instance.init(context)
    }
}
