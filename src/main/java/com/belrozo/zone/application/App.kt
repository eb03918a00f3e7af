/*
 * Prepares process-wide state before any component starts. attachBaseContext runs the WebView
 * task, multidex install and GlobalContext setup. onCreate publishes the instance, runs
 * AppInitManager's tasks with the Hilt entry point, and then registers a listener that sends the
 * user to sign-in when the session becomes invalid.
 */
package com.belrozo.zone.application

import android.content.Context

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.APPUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.account.InvalidSessionListener
import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.zone.application.init.AppInitManager
import com.belrozo.zone.application.init.AppInitProvider
import com.belrozo.zone.application.init.task.WebViewInitTask
import com.belrozo.zone.BuildConfig
import com.belrozo.zone.debug.DebugMonitor
import com.belrozo.zone.login.SignInActivity

import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
open class App : Hilt_App() {

    override fun attachBaseContext(base: Context?) {
        // Runs before super.attachBaseContext, while the base context is not yet attached.
        WebViewInitTask().init(this)
        super.attachBaseContext(base)
        // MultiDex.install needs the attached base context, so it comes after super.
        MultiDex.install(this)
        GlobalContext.init(this)
    }


    override fun onCreate() {
        super.onCreate();
        // Set before the startup tasks run, so they can read it.
        gloableContext = this
        val provider = EntryPoints.get(this, AppInitProvider::class.java)
        AppInitManager(this, provider).init()
        // Registered after the startup tasks, so in the main process ARouter is initialized first.
        observerInvalidSession()
        APPUtils.isMainProcess(this)
        // Shaking the device opens the debug panel in builds against the test servers.
        if (!BuildConfig.IS_ONLINE) DebugMonitor.start()
    }

    /**
     * Open for subclasses to replace. On an invalid session it navigates to /login/sign_in with
     * the application context, and only on arrival calls ActivityManager.finishOtherActivity with
     * SignInActivity's class.
     */
    protected open fun observerInvalidSession() {
        AccountManager.getInstance().addInvalidSessionListener(object : InvalidSessionListener {
            override fun onInvalidSession() {
                val postcard = ARouter.getInstance().build("/login/sign_in")
                // 跳转到登录页面登录，重新开启会话
                postcard.navigation(this@App, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        ActivityManager.finishOtherActivity(SignInActivity::class.java)
                    }
                })
            }
        })
    }



    /**
     * 系统内存不足时打印内存使用情况
     */
    override fun onLowMemory() {
        super.onLowMemory()
        printMemoryUsage()
    }

    private fun printMemoryUsage() {
        // Converts byte counts to MB, for example 268435456 / 1048576 = 256.0. total is the heap
        // currently reserved and free is the unused part of it.
        val mbSize = 1024.0 * 1024.0
        val maxMemory = (Runtime.getRuntime().maxMemory().toDouble() / mbSize).toFloat()
        val totalMemory = (Runtime.getRuntime().totalMemory().toDouble() / mbSize).toFloat()
        val freeMemory = (Runtime.getRuntime().freeMemory().toDouble() / mbSize).toFloat()
        LogUtils.log(
            "AppMemory",
            "max: $maxMemory total: $totalMemory free: $freeMemory"
        )
    }
}
