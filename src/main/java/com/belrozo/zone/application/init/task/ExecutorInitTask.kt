/*
 * Calls ExecutorUtils.init at startup with the arguments 64 and 60 and the name zone-executor.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.zone.application.init.AppInitTask

class ExecutorInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        ExecutorUtils.init(64, 60, "zone-executor")
    }
}
