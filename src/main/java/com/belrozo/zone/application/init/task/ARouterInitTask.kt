package com.belrozo.zone.application.init.task

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.zone.application.init.AppInitTask

class ARouterInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        ARouter.init(context)
    }
}
