package com.prilatec.unityplugin

import com.belrozo.zone.application.App

/**
 * 插件application自动初始化
 */
open class DDUnityPluginApplication : App() {
    override fun onCreate() {
        super.onCreate()
        // Runs after App.onCreate, so base app setup finishes before plugin init.
        DDUnityPlugin.init(this)
    }

    // In the Unity shell sign-in is Unity's (AuthSdk): no native sign-in page on an invalid session.
    override fun observerInvalidSession() {}
}
