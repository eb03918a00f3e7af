/*
 * Sets up the anti-fraud SDK with fixed organization, channel, app id and area values, then
 * creates it with the application. Any exception thrown during setup is caught and printed, so
 * startup carries on.
 */
package com.belrozo.zone.application.init.task

import android.app.Application

import com.belrozo.base.log.LogUtils
import com.belrozo.zone.application.init.AppInitTask
import com.ishumei.smantifraud.SmAntiFraud

class SMSDKInitTask : AppInitTask() {

    companion object {
        private val DEFAULT_SM_ORANIZATION = "YOUR_SM_ORGANIZATION"
    }

    override fun onInit(context: Application) {
        // Both option building and SmAntiFraud.create run inside the try, so a failure in either
        // skips the success log.
        try {
            val option: SmAntiFraud.SmOption = SmAntiFraud.SmOption()
            option.setOrganization(DEFAULT_SM_ORANIZATION)
            option.setChannel("Google Play")
            option.setAppId("YOUR_SM_APP_ID")
            option.setArea("fjny")
            SmAntiFraud.create(context, option)
            LogUtils.log("sm", "sm init succ")
        } catch (ex : Exception){
           ex.printStackTrace()
        }
    }
}
