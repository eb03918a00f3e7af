/*
 * Counts down from a millisecond value and reports the remaining time as HH:MM:SS plus raw
 * milliseconds. A java.util.Timer ticks every speed ms on its own thread but only posts to a
 * main-looper Handler, where time is reduced and the callback runs, so state changes and callbacks
 * happen on the main thread. start cancels any earlier countdown, and the countdown stops itself
 * at zero.
 */
package com.belrozo.base.utils

import android.os.Handler
import android.os.Looper

import java.util.Timer
import java.util.TimerTask

/**
 * 倒计时工具
 *
 */
class CountdownTimer {
    private val mainHandler = Handler(Looper.getMainLooper())

    private var timer: Timer? = null
    private var time = 0L
    private var callback: ((time: String, mills: Long) -> Unit)? = null
    private var speed = 1000L

    /**
     * 启动一个倒计时， 时间国单位为毫秒 毫秒为单位，精度为1秒, 最多只能同时存在一个定时器
     * @param time 开始时间
     * @param callback 倒计时时间回调
     */
    fun start(time: Long,  callback: (time: String, mills: Long) -> Unit) {
        start(time, 1000L, callback)
    }

    /**
     * 启动一个倒计时， 时间国单位为毫秒 毫秒为单位, 最多只能同时存在一个定时器
     * @param time 开始时间
     * @param speed 秒表变化速度
     * @param callback 倒计时时间回调
     */
    fun start(time: Long, speed: Long, callback: (time: String, mills:Long) -> Unit) {
        stop()
        timer = Timer()
        this.time = time
        this.callback = callback
        this.speed = speed
        // Reports the starting value at once, before the first tick.
        doCallback()

        timer?.schedule(object : TimerTask(){
            override fun run() {
                this@CountdownTimer.run()
            }
        }, speed, speed)
    }

    fun stop() {
        timer?.cancel()
        time = 0
        timer = null
        callback = null
        // Drops ticks that were posted but have not run yet, so a stopped timer stays silent.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun run() {
        mainHandler.post{
            time -= speed
            doCallback()
        }
    }

    private fun doCallback(){
        if (time <= 0) {
            // The callback is kept locally because stop clears the field; the final call reports
            // 00:00:00 and 0.
            val callback = this.callback
            stop()
            callback?.invoke(formatTime(time), time)
        }else {
            callback?.invoke(formatTime(time), time)
        }
    }

    private fun formatTime(time: Long) : String{
        if (time <= 0) return "00:00:00"

        // For example, 3725000 ms gives 1 h, 2 min and 5 s, so the result is 01:02:05.
        val hours = time / (1000 * 60 * 60)
        val minutes = (time % (1000 * 60 * 60) / (1000 * 60))
        val seconds = time % (1000 * 60) / 1000
        return "${formatNum(hours)}:${formatNum(minutes)}:${formatNum(seconds)}"
    }

    private fun formatNum(num: Long) : String{
        return when{
            num < 0 -> "00"
            num > 9 -> "$num"
            else -> "0$num"
        }
    }
}
