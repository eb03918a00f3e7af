/*
 * Shows long toasts through the application context stored by init, which must run first; before
 * that every show call returns without effect. Each new message cancels the previous toast, so
 * only the latest stays on screen.
 */
package com.belrozo.base.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

object ToastUtils {
    private var sToast: Toast? = null
    private var sContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        sContext = context.applicationContext
    }

    @JvmStatic
    fun show(msg: String?) {
        if (sContext == null) return
        if (TextUtils.isEmpty(msg)) return
        if (sToast != null) {
            sToast?.cancel()
        }
        sToast = Toast.makeText(sContext, msg, Toast.LENGTH_LONG)
        sToast?.show()
    }

    @JvmStatic
    fun show(msgId: Int) {
        // Before init the id is not resolved, and the null message is dropped by show(String).
        show(sContext?.getString(msgId))
    }
}
