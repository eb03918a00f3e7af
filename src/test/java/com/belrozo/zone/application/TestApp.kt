package com.belrozo.zone.application

import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric runs it (Robolectric picks "Test" + the manifest's application class).
 * Robolectric binds services only to what it is handed, so Room's invalidation service, which a
 * device would start, is handed in before the app's init tasks open the database.
 */
class TestApp : App() {
    override fun onCreate() {
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, MultiInstanceInvalidationService::class.java),
            service.onBind(Intent(this, MultiInstanceInvalidationService::class.java))
        )
        super.onCreate()
    }
}
