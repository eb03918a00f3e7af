/*
 * Runs the app's startup tasks in a fixed sequence and logs the total time. init first runs
 * initBase's tasks in every process. It then runs the larger set in initOnMainProcess when
 * APPUtils.isMainProcess is true, and otherwise initOnChildProcess, which does nothing, so other
 * processes get only the base tasks. Each task's init call returns before the next one starts.
 * Only the Retrofit and Notification tasks receive the Hilt entry point.
 */
package com.belrozo.zone.application.init

import android.app.Application

import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.APPUtils
import com.belrozo.zone.application.init.task.ARouterInitTask
import com.belrozo.zone.application.init.task.AccountManagerInitTask
import com.belrozo.zone.application.init.task.ActivityManagerInitTask
import com.belrozo.zone.application.init.task.AdjustInitTask
import com.belrozo.zone.application.init.task.AppFlyerInitTask
import com.belrozo.zone.application.init.task.CrashHandlerInitTask
import com.belrozo.zone.application.init.task.DatabaseInitTask
import com.belrozo.zone.application.init.task.DownloadClientInitTask
import com.belrozo.zone.application.init.task.EmojiInitTask
import com.belrozo.zone.application.init.task.ExecutorInitTask
import com.belrozo.zone.application.init.task.FileHttpClientInitTask
import com.belrozo.zone.application.init.task.FirebaseInitTask
import com.belrozo.zone.application.init.task.GSYVideoInitTask
import com.belrozo.zone.application.init.task.IMInitTask
import com.belrozo.zone.application.init.task.KVUtilsInitTask
import com.belrozo.zone.application.init.task.LanguageUtilsInitTask
import com.belrozo.zone.application.init.task.LogUtilsInitTask
import com.belrozo.zone.application.init.task.NotificationInitTask
import com.belrozo.zone.application.init.task.OssClientInitTask
import com.belrozo.zone.application.init.task.RetrofitInitTask
import com.belrozo.zone.application.init.task.SMSDKInitTask
import com.belrozo.zone.application.init.task.SensorSDKInitTask
import com.belrozo.zone.application.init.task.SmartRefreshInitTask
import com.belrozo.zone.application.init.task.StatisticsUtilInitTask
import com.belrozo.zone.application.init.task.StorageManagerInitTask
import com.belrozo.zone.application.init.task.ToastUtilInitTask

class AppInitManager(private val application: Application, private val provider: AppInitProvider) {

    fun init() {
        // Wall-clock start; the logged total spans both phases, alongside each task's own timing
        // line.
        val init = System.currentTimeMillis()

        initBase()

        if (APPUtils.isMainProcess(application)) {
            initOnMainProcess()
        } else {
            initOnChildProcess()
        }

        LogUtils.log("AppInit", "total: ${System.currentTimeMillis() - init}ms")
    }

    /**
     * Runs in every process, always before the process-specific tasks.
     */
    fun initBase() {
        KVUtilsInitTask().init(application)
        StorageManagerInitTask().init(application)
        LogUtilsInitTask().init(application)
        AccountManagerInitTask().init(application)
        DatabaseInitTask().init(application)
        IMInitTask().init(application)
    }

    fun initOnMainProcess() {
        SensorSDKInitTask().init(application)
        CrashHandlerInitTask().init(application)
        ExecutorInitTask().init(application)
        LanguageUtilsInitTask().init(application)
        ToastUtilInitTask().init(application)
        FirebaseInitTask().init(application)

        // Gets the provider that App.onCreate fetched from Hilt after super.onCreate.
        RetrofitInitTask(provider).init(application)

        StatisticsUtilInitTask().init(application)
        SMSDKInitTask().init(application)
        // Set up before App.onCreate registers the invalid-session listener that navigates through
        // ARouter.
        ARouterInitTask().init(application)
        SmartRefreshInitTask().init(application)
        FileHttpClientInitTask().init(application)
        DownloadClientInitTask().init(application)
        ActivityManagerInitTask().init(application)
        OssClientInitTask().init(application)
        AdjustInitTask().init(application)
        AppFlyerInitTask().init(application)
        // Also takes the provider, like RetrofitInitTask.
        NotificationInitTask(provider).init(application)
        EmojiInitTask().init(application)
        GSYVideoInitTask().init(application)
    }

    fun initOnChildProcess() {

    }
}
