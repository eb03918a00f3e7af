/*
 * Holds one process-wide thread pool; init must create it before getExecutorService is called, or
 * the lateinit read throws.
 */
package com.belrozo.base.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

object ExecutorUtils {
    private lateinit var executorService: ExecutorService

    @JvmStatic
    fun init(maxSize: Int, keepaliveTime: Int,threadName: String) {
        // With a core size of 0 and a SynchronousQueue, each task goes straight to an idle or new
        // thread, up to maxSize threads. Beyond that the default policy rejects the task, and idle
        // threads end after keepaliveTime seconds.
        executorService = ThreadPoolExecutor( 0,
            maxSize,
            keepaliveTime.toLong(),
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory(threadName, false));
    }

    @JvmStatic
    fun getExecutorService(): ExecutorService {
        return executorService
    }

    private fun threadFactory(name: String, daemon: Boolean): ThreadFactory {
        return ThreadFactory { runnable ->
            val result = Thread(runnable, name)
            result.isDaemon = daemon
            result
        }
    }
}
