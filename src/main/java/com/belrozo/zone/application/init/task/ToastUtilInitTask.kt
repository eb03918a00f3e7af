/*
 * Passes the application to ToastUtils so toasts can be shown later.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.utils.ToastUtils
import com.belrozo.zone.application.init.AppInitTask

class ToastUtilInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        ToastUtils.init(context)
    }
}
