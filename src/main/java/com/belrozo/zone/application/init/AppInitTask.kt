/*
 * Base class for startup tasks: init runs the subclass's onInit and logs its duration in
 * milliseconds through Log.d under the AppInit tag.
 */
package com.belrozo.zone.application.init

import android.app.Application
import android.util.Log

abstract class AppInitTask {

    companion object {
        const val TAG = "AppInit"
    }

    fun init(context: Application) {
        val start = System.currentTimeMillis()

        onInit(context)

        val time = System.currentTimeMillis() - start
        Log.d(TAG, "${javaClass.simpleName}: ${time}ms")
    }

    abstract fun onInit(context: Application)
}
