package com.belrozo.zone.application.init.task

import android.app.Application
import android.os.Build

import com.belrozo.base.http.OKHttpUtils
import com.belrozo.base.utils.APPUtils
import com.belrozo.base.utils.AppLanguageUtils
import com.belrozo.base.utils.CountryUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.base.utils.TimeZoneUtils
import com.belrozo.base.uuid.DeviceUuidUtil
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.retorfit.RetrofitManager
import com.belrozo.data.retorfit.config.IHttpConfig
import com.belrozo.data.websocket.WebSocketClient
import com.belrozo.zone.application.init.AppInitProvider
import com.belrozo.zone.application.init.AppInitTask

class RetrofitInitTask(val provider: AppInitProvider) : AppInitTask() {

    override fun onInit(context: Application) {
        val config = getHttpConfig(context)
        RetrofitManager.getInstance().init(context, config)
        WebSocketClient.init(config);
    }

    companion object {
        var forceLogin = false

        var forceOpenId: String = ""

        fun getHttpConfig(context: Application): IHttpConfig {
            return object : IHttpConfig {
                override val systemType: String get() {
                    return "android"
                }

                override val systemVersion: String get() {
                    return Build.VERSION.RELEASE
                }

                override val deviceBrand: String get() {
                    return Build.MANUFACTURER
                }

                override val deviceCountry: String get() {
                    return CountryUtils.getCountryISO(context)
                }

                override val simCountryISO: String get() {
                    return CountryUtils.getSimCountryISO(context)
                }

                override val deviceVersion: String get() {
                    return Build.MODEL
                }

                override val channel: String get() {
                    return KVUtils.getAppKV().getString("key_install_channel", "google play")!!
                }

                override val subChannel: String get() {
                    return KVUtils.getAppKV().getString("key_install_subchannel", "")!!
                }

                override val appLanguage: String get() {
                    return AppLanguageUtils.getLanguage()
                }

                override val deviceLanguage: String get() {
                    return AppLanguageUtils.getSystemLanguage().language
                }

                override val appVersionName: String get() {
                    return APPUtils.getVersionName(context)
                }

                override fun getConnectTimeout(): Long {
                    return 20L
                }

                override fun getWriteTimeout(): Long {
                    return 20L
                }

                override fun getReadTimeout(): Long {
                    return 20L
                }

                override val deviceId: String get() {
                    return DeviceUuidUtil.getDeviceId(context)
                }

                override fun isDebug(): Boolean {
                    return true
                }

                override fun getMaxIdleConnections(): Int {
                    return 6
                }

                override fun getKeepAliveDuration(): Long {
                    return (4.5 * 60).toLong()
                }

                override val userAgent: String get() {
                    return OKHttpUtils.getUserAgent(context, true)
                }

                override fun getMaxRequests(): Int {
                    return 32
                }

                override fun getMaxRequestsPreHost(): Int {
                    return 5
                }

                override val userCountry: String get() {
                    var country = AccountManager.getInstance().getUserInfo().country
                    if (country == null) {
                        country = ""
                    }
                    return country
                }

                override val userSex: String get() {
                    return AccountManager.getInstance().getUserInfo().sex.toString()
                }

                override val timeZone: String get() {
                    return TimeZoneUtils.getTimeZone()
                }

                override val sADeviceId: String get() {
                    return SensorsSDK.getInstanceId()
                }

                override val appType: String get() {
                    return "xspace"
                }
            }
        }
    }
}
