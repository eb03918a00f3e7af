/*
 * Gives the WebView data directory a per-process suffix in every process except the one named
 * com.galvavia.zone. WebView.setDataDirectorySuffix is only called on Android P and above.
 */
package com.belrozo.zone.application.init.task

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView

import com.blankj.utilcode.util.ProcessUtils
import com.belrozo.zone.application.init.AppInitTask

import kotlin.random.Random

class WebViewInitTask : AppInitTask() {

    override fun onInit(context: Application) {
        // setDataDirectorySuffix exists only from API 28 (P), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A null process name becomes "", which never equals the main name, so it always takes
            // the suffix branch.
            val curProcess = ProcessUtils.getCurrentProcessName() ?: ""
            // Non-main processes need their own WebView data directory
            if ("com.galvavia.zone" != curProcess) {
                WebView.setDataDirectorySuffix(getProgressName(curProcess))
            }
        }
    }

    /**
     * For an empty or null name it returns "cjw" plus a number from 0 to 999, for example
     * "cjw417". Otherwise it returns the name unchanged.
     */
    fun getProgressName(processName: String?): String {
        return if (TextUtils.isEmpty(processName)) {
            "cjw${Random.nextInt(0, 1000)}"
        } else {
            processName!!
        }
    }

}
