/*
 * Initializes the default FirebaseApp from the application's resources as one of the startup
 * tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.zone.application.init.AppInitTask
import com.google.firebase.FirebaseApp

class FirebaseInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        FirebaseApp.initializeApp(context)
    }
}
