package com.prilatec.unityplugin

import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The Unity shell's application as Robolectric runs it (the S2 start): DDUnityPluginApplication
 * with what TestApp adds for the native app (see TestApp; Kotlin can't share that body between two
 * bases, so it is repeated here).
 */
class TestDDUnityPluginApplication : DDUnityPluginApplication() {
    override fun onCreate() {
        ShadowChoreographer.setPaused(true)
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, MultiInstanceInvalidationService::class.java),
            service.onBind(Intent(this, MultiInstanceInvalidationService::class.java))
        )
        super.onCreate()
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
    }
}
