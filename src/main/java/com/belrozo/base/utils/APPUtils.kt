/*
 * Reads the app's version name and tells whether code runs in the process named after the package.
 */
package com.belrozo.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object APPUtils {
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // A missing package or a null versionName both give "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** True in the process named after the package, not in a ":remote"-style one. */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val pid = Process.myPid()
        // If the process list is unavailable or lacks this pid, the answer is true.
        val name = am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: return true
        return name == context.packageName
    }
}
