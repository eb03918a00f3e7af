/*
 * Drives accelerometer events through Robolectric's shadow SensorManager. It checks that a small
 * move starts nothing and that a strong shake starts DebugActivity. It then builds that activity
 * from the captured intent and clicks its first list entry. UrlConstants.isOnline() is read before
 * the click, so the test can expect the matching label and then the flipped value. Last, the panel
 * must be finishing and the process recorded as killed.
 */
package com.belrozo.zone.debug

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Process
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.constant.UrlConstants
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.startedUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowProcess

/** A shake opens the debug panel, whose first entry switches the server environment. */
@RunWith(RobolectricTestRunner::class)
class DebugMonitorTest {
    /**
     * Sends one accelerometer reading, with x on all three axes, to every listener registered with
     * the app's SensorManager.
     */
    private fun shake(x: Float) {
        val manager = AppTestEnv.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(manager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(x, x, x)).build()
        )
    }

    @Test
    fun shakeOpensDebugPanelWhoseEnvEntrySwitchesTheEnvironment() {
        DebugMonitor.setLock(false)
        shake(0f)
        // Waits 60 ms of wall-clock time between readings.
        Thread.sleep(60)
        shake(0.5f) // a small move is no shake
        assertNull(shadowOf(AppTestEnv.app).nextStartedActivity)
        Thread.sleep(60)
        shake(30f)
        // An always-true predicate returns the started intents, and single() requires that exactly
        // one start happened after the strong shake.
        val debug = AppTestEnv.startedUntil { true }.single()
        assertEquals(DebugActivity::class.java.name, debug.component!!.className)

        val online = UrlConstants.isOnline()
        val panel = Robolectric.buildActivity(DebugActivity::class.java, debug).setup().get()
        val list = panel.findViewById<RecyclerView>(R.id.rVEntries)
        // Measuring and laying out at 1080x1920 makes the list bind its rows, so position 0 has a
        // view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val entry = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The expected label depends on the environment read just before.
        assertTrue((entry as TextView).text.startsWith(if (online) "Switch to test env" else "switch to online env"))
        entry.performClick()
        assertEquals(!online, UrlConstants.isOnline())
        assertTrue(panel.isFinishing && ShadowProcess.wasKilled(Process.myPid()))
    }
}
