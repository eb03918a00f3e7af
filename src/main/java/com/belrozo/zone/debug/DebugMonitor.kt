/*
 * Listens to the accelerometer and opens DebugActivity in a new task when it detects a shake.
 * start registers the listener, and each reading that arrives at least 50 ms after the last one is
 * compared with the previous reading to get a scaled speed. lock blocks repeat launches: once a
 * shake or setLock(true) sets it, later shakes do nothing until it is cleared.
 */
package com.belrozo.zone.debug

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.belrozo.base.context.GlobalContext
import kotlin.math.sqrt

object DebugMonitor : SensorEventListener {

    private var lastUpdateTime = 0L
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    private const val UPTATE_INTERVAL_TIME = 50

    private const val SPEED_SHRESHOLD = 5000

    internal var lock: Boolean = false

    fun setLock(lock: Boolean) {
        this.lock = lock
    }

    fun start() {

        (GlobalContext.getContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.run {
            getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                registerListener(this@DebugMonitor, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        val timeInterval = currentTime - lastUpdateTime
        if (timeInterval < UPTATE_INTERVAL_TIME) return
        lastUpdateTime = currentTime
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ
        lastX = x
        lastY = y
        lastZ = z
        // Speed is the size of the change per millisecond times 10000. For example, a change of
        // length 25 over 50 ms gives 25 / 50 * 10000 = 5000, which meets the threshold.
        val speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble())/timeInterval* 10000
        if (speed >= SPEED_SHRESHOLD) {
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    private fun onShake(){
        if (lock) return
        lock = true
        val context = GlobalContext.getContext()
        context.startActivity(
            Intent(context, DebugActivity::class.java).apply {
                // NEW_TASK lets the launch start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }
}
