package com.belrozo.zone.application

import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.room.MultiInstanceInvalidationService
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor

/**
 * The app as Robolectric runs it (Robolectric picks "Test" + the manifest's application class).
 * Robolectric binds services only to what it is handed, and starts no library's init provider,
 * so what a device would start is started here: Room's invalidation service, handed in before the
 * app's init tasks open the database, and the Facebook SDK's init provider. Frames follow the
 * looper's clock, as on a device, so the screens' endless animations advance as the clock does.
 * The device has an accelerometer (the debug panel's shake monitor listens to it). A device process
 * has one app, but Robolectric makes one per test while ARouter, set up once per JVM, keeps the
 * first: it is pointed at this one, so routes start from the app the test watches.
 */
class TestApp : App() {
    override fun onCreate() = startAsDevice { super.onCreate() }
}

/** Runs the app's own onCreate with what a device starts around it (see TestApp). */
fun App.startAsDevice(appOnCreate: () -> Unit) {
    ShadowChoreographer.setPaused(true)
    shadowOf(getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
    shadowOf(this).setComponentNameAndServiceForBindService(
        ComponentName(this, MultiInstanceInvalidationService::class.java),
        service.onBind(Intent(this, MultiInstanceInvalidationService::class.java))
    )
    appOnCreate()
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, this)
    Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
}
