/*
 * Wraps a lambda as a lifecycle Observer that passes each changed value to it, silently skipping
 * any null value.
 */
package com.belrozo.framework.callback.observer

import androidx.lifecycle.Observer

/**注册监听的控制类*/
class StateObserver<T>(
    val listener: (T) -> Unit
) : Observer<T> {

    companion object {
        @JvmStatic
        fun <T> create(listener: (T) -> Unit): StateObserver<T> {
            return StateObserver(listener)
        }
    }

    override fun onChanged(t: T) {
        if (null != t) {
            listener(t)
        }
    }
}
