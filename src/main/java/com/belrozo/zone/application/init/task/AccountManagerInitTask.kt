/*
 * Initializes the AccountManager singleton with the application context as one of the startup
 * tasks.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.data.account.AccountManager
import com.belrozo.zone.application.init.AppInitTask

class AccountManagerInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        AccountManager.instance.init(context)
    }
}
