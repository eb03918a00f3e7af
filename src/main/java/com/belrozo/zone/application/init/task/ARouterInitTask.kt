package com.belrozo.zone.application.init.task

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.zone.application.init.AppInitTask

class ARouterInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        // ARouter loads its tables (com.alibaba.android.arouter.routes) from a scan of the APK's
        // dex files or, for a version already scanned, from the cache of that scan. Where there is
        // no dex file to scan (a JVM run), the cache is what names them, so it is written first.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Interceptors\$\$app")
                .mapTo(HashSet()) { "com.alibaba.android.arouter.routes.ARouter\$\$$it" })
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(context)
    }
}
