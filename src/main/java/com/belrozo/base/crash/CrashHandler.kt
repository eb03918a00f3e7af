package com.belrozo.base.crash

import com.belrozo.base.log.LogUtils

class CrashHandler(private val preHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, ex: Throwable) {
        val curTime = System.currentTimeMillis()
        // The previous handler always runs last. A crash within 2000 ms of the last logged one is
        // not logged, and lastTime is shared by every instance.
        if (curTime - lastTime >= 2 * 1000) {
            lastTime = curTime
            LogUtils.crash(ex)
        }
        preHandler?.uncaughtException(t, ex)
    }

    companion object {
        private const val TAG = "ERROR"
        private var lastTime: Long = 0
    }
}
