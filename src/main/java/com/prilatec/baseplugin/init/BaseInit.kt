/*
 * Handles process-aware startup, keeps a weak handle on the game activity, provides logging
 * helpers and switches environments through key-value storage. baseInit runs main-process setup
 * and prints the version banner only in the main process. getGameMainActivity falls back to
 * Unity's current activity when the registered reference is empty or cleared, and
 * getMainNavigation builds on it. baseSwitchDebug stores the environment flag, updates it in
 * memory, then kills every app process after 200 ms, so mPluginContext must be assigned first.
 */
package com.prilatec.baseplugin.init

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.belrozo.base.utils.APPUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.zone.R
import com.unity3d.player.UnityPlayer

import java.lang.ref.WeakReference

import kotlin.system.exitProcess

/**
 * 主进程初始化
 */
private fun initOnMainProcess(
    context: Application,
    //模块初始化列表
    @Suppress("UNUSED_PARAMETER") initCompanion: List<*>?
) {

}

/**
 * 子进程初始化
 */
private fun initOnChildProcess(
    @Suppress("UNUSED_PARAMETER") context: Application
) {
}

/**
 * 基础库初始化
 */
fun baseInit(context: Application, initCompanion: List<*>?) {
    // Child processes get their own init path and print no version banner.
    if (APPUtils.isMainProcess(context)) {
        initOnMainProcess(context, initCompanion)
        pluginLogE("init", "-------------------插件版本----------------------")
        pluginLogE("init", "|............." + mPluginVersion + "................|")
        pluginLogE("init", "-------------------插件版本----------------------")
    } else {
        initOnChildProcess(context)
    }
}

//保存unity当前Activity
private var gameMainActivity: WeakReference<Activity>? = null

/**
 * Held weakly so a destroyed activity can still be collected; each call replaces the previous
 * activity.
 */
fun registerActivity(activity: Activity){
    gameMainActivity = WeakReference(activity)
}

fun getGameMainActivity(): FragmentActivity? {
    //防止 有线程调用置空的activity
    val tempActivity = gameMainActivity?.get() ?: UnityPlayer.currentActivity
    // Returns null instead of throwing when the resolved activity is not a FragmentActivity or
    // neither source has one.
    return tempActivity as? FragmentActivity
}

fun getMainNavigation(): NavController? {
    val act = getGameMainActivity()
    // Resolves the nav host with id nativePageContainer inside the activity's layout;
    // findNavController throws if that view has no NavController.
    return act?.findNavController(R.id.nativePageContainer)
}

/**
 * 是否打印日志
 */
var mEnableLog = true

/**
 * 插件版本号
 */
var mPluginVersion = "1.1.6-v2-20220922-2"

/**
 * 配置key
 */
const val KEY_IS_ONLINE = "env"

/**
 * 当前环境true: 线上环境，false 测试环境
 */
var ddUnityIsOneLine = true
/**
 * 环境切换
 */
fun baseSwitchDebug(isDebug: Boolean) {
    // The key stores "online", so the debug flag is inverted: isDebug=true writes false and sets
    // ddUnityIsOneLine to false.
    KVUtils.getAppKV().putBoolean(KEY_IS_ONLINE, !isDebug)
    ddUnityIsOneLine = !isDebug
    // Posted 200 ms later on the main looper, so the caller returns first; the new value is read
    // back in DDUnityPlugin.init on the next launch.
    Handler(Looper.getMainLooper()).postDelayed({
        killAllProcess()
    }, 200)
}

@SuppressLint("LogTagMismatch")
fun pluginLogD(tag: String, msg: String) {
    // Only debug logs honour mEnableLog; pluginLogE always writes.
    if (mEnableLog) {
        Log.d("plugin->$tag", msg)
    }
}
@SuppressLint("LogTagMismatch")
fun pluginLogE(tag: String, msg: String) {
    Log.e("plugin->$tag", msg)
}

/**
 * Must be assigned before killAllProcess runs; reading it unassigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var mPluginContext: Application

var mPluginInit: Boolean = false

/**
 * 杀死所有进程
 */
fun killAllProcess() {
    try {
        val activityManager = mPluginContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        for (action in runningAppProcesses) {
            // Other processes of the app are killed first, because killing the current process
            // would end the loop.
            if (action.pid != Process.myPid()) {
                Process.killProcess(action.pid)
            }
        }
        Process.killProcess(Process.myPid())
        exitProcess(0)
    } catch (e: Exception) {
        throw e
    }
}
