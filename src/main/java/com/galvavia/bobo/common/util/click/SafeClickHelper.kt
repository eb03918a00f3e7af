/*
 * Throttles actions: `isEnable` returns true and records the time only when at least `duration` ms
 * have passed since the last accepted call.
 */
package com.galvavia.bobo.common.util.click

class SafeClickHelper {
    /**
     * 上次点击的时间
     */
    private var lastClickTime: Long = 0L

    fun isEnable(duration: Int = 200): Boolean {
        val current = System.currentTimeMillis()
        // Rejected calls leave `lastClickTime` unchanged; with 200, calls at 150 ms and 250 ms
        // after an accepted one give false and then true.
        if (current - lastClickTime < duration) {
            // too quick
            return false
        } else {
            lastClickTime = current
        }
        return true
    }
}
