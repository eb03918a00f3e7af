package com.prilatec.unityplugin

import com.belrozo.zone.application.startAsDevice

/**
 * The Unity shell's application as Robolectric runs it (the S2 start): DDUnityPluginApplication
 * with what a device starts around it, as TestApp does for the native app.
 */
class TestDDUnityPluginApplication : DDUnityPluginApplication() {
    override fun onCreate() = startAsDevice { super.onCreate() }
}
