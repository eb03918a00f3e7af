/*
 * Initializes FileHttpClient with the HTTP config that RetrofitInitTask.getHttpConfig returns for
 * this application context.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.http.FileHttpClient
import com.belrozo.zone.application.init.AppInitTask

class FileHttpClientInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        FileHttpClient.init(context, RetrofitInitTask.getHttpConfig(context))
    }
}
