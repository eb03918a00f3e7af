/*
 * Sets app-wide default header and footer creators for every SmartRefreshLayout.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.zone.application.init.AppInitTask
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.github.alanrb.concatadapter.MyRefreshFooter
import io.github.alanrb.concatadapter.MyRefreshHeader

class SmartRefreshInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        // The lambda's own context parameter shadows onInit's context, so each header is built
        // from the layout's context. The layout argument is ignored.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> MyRefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> MyRefreshFooter(context) }
    }
}
