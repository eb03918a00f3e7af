/*
 * Writes four user properties to the statistics singleton at startup: app version name, device
 * country ISO, system language code and app language. Each property is stored under a fixed label.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.utils.APPUtils
import com.belrozo.base.utils.AppLanguageUtils
import com.belrozo.base.utils.CountryUtils
import com.belrozo.framework.component.firebase.StatisticsUtil
import com.belrozo.zone.application.init.AppInitTask

class StatisticsUtilInitTask : AppInitTask() {
    override fun onInit(context: Application) {
        val statistics = StatisticsUtil.getInstance()
        // Each call passes the application context along with the label and its value.
        statistics.setUserProperty(context, "版本号", APPUtils.getVersionName(context))
        statistics.setUserProperty(context, "国家", CountryUtils.getCountryISO(context))
        statistics.setUserProperty(
            context,
            "设备语言",
            AppLanguageUtils.getSystemLanguage().language
        )
        statistics.setUserProperty(context, "语言", AppLanguageUtils.getLanguage())
    }
}
