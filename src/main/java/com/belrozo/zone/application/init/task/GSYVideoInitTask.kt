package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.zone.application.init.AppInitTask
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class GSYVideoInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        // The cover players check for the texture render type.
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
    }
}
