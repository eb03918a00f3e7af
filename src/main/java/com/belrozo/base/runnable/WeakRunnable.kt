/*
 * Runnable that holds its data weakly; run forwards to run(data) only if the data is still
 * reachable.
 */
package com.belrozo.base.runnable

import java.lang.ref.WeakReference

/**
 * 带数据的弱引用Runnable容器
 */
abstract class WeakRunnable<T>(data: T) : Runnable {
    private val dataRef = WeakReference(data)

    final override fun run() {
        val data = dataRef.get()
        data?.let { run(it) }
    }

    abstract fun run(data: T)
}
