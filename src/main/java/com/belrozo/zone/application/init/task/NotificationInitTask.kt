/*
 * Initializes NotificationHelper with the application, the app name string and the user cache
 * taken from the AppInitProvider passed in at construction.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.zone.R
import com.belrozo.zone.application.init.AppInitProvider
import com.belrozo.zone.application.init.AppInitTask
import com.belrozo.zone.notification.NotificationHelper

class NotificationInitTask(val provider: AppInitProvider) : AppInitTask() {
    override fun onInit(context: Application) {
        NotificationHelper.init(context, context.getString(R.string.app_name), provider.getUserCache())
    }
}
