/*
 * Initializes the RoomManager singleton with the application context as one of the app's startup
 * tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.data.database.RoomManager
import com.belrozo.zone.application.init.AppInitTask

class DatabaseInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        RoomManager.getInstance().init(context)
    }
}
