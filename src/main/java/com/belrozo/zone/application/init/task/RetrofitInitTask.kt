/*
 * Builds one IHttpConfig that reports device, locale, channel, user and network-tuning values, and
 * hands that same object to RetrofitManager and then WebSocketClient. getHttpConfig sits in the
 * companion object, so a config can be built without a task instance. Every getter computes its
 * value when called, so values such as user country or language reflect the state at call time
 * rather than at init.
 */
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
        // A single config instance is shared by the HTTP stack and the web socket, so both report
        // the same device and user values.
        val config = getHttpConfig(context)
        RetrofitManager.getInstance().init(context, config)
        WebSocketClient.init(config);
    }

    companion object {
        var forceLogin = false

        var forceOpenId: String = ""

        /**
         * The returned object closes over the given Application and uses it for the country, SIM
         * country, version name, device id and user agent lookups.
         */
        fun getHttpConfig(context: Application): IHttpConfig {
            return object : IHttpConfig {
                override fun getSystemType(): String {
                    return "android"
                }

                override fun getSystemVersion(): String {
                    return Build.VERSION.RELEASE
                }

                override fun getDeviceBrand(): String {
                    return Build.MANUFACTURER
                }

                override fun getDeviceCountry(): String {
                    return CountryUtils.getCountryISO(context)
                }

                override fun getSimCountryISO(): String {
                    return CountryUtils.getSimCountryISO(context)
                }

                override fun getDeviceVersion(): String {
                    return Build.MODEL
                }

                override fun getChannel(): String {
                    // Falls back to "google play" when no install channel was stored. The !! turns
                    // a null from the store into a NullPointerException.
                    return KVUtils.getAppKV().getString("key_install_channel", "google play")!!
                }

                override fun getSubChannel(): String {
                    // Falls back to an empty string when no sub-channel was stored.
                    return KVUtils.getAppKV().getString("key_install_subchannel", "")!!
                }

                override fun getAppLanguage(): String {
                    return AppLanguageUtils.getLanguage()
                }

                override fun getDeviceLanguage(): String {
                    // Returns only the language code of the system locale, while getAppLanguage
                    // returns the app's own language setting.
                    return AppLanguageUtils.getSystemLanguage().language
                }

                override fun getAppVersionName(): String {
                    return APPUtils.getVersionName(context)
                }

                /**
                 * The connect, write and read timeouts are all 20; their unit is set by whatever
                 * consumes IHttpConfig.
                 */
                override fun getConnectTimeout(): Long {
                    return 20L
                }

                override fun getWriteTimeout(): Long {
                    return 20L
                }

                override fun getReadTimeout(): Long {
                    return 20L
                }

                override fun getDeviceId(): String {
                    return DeviceUuidUtil.getDeviceId(context)
                }

                override fun isDebug(): Boolean {
                    return true
                }

                override fun getMaxIdleConnections(): Int {
                    return 6
                }

                override fun getKeepAliveDuration(): Long {
                    // 4.5 * 60 = 270.0, which truncates to 270L.
                    return (4.5 * 60).toLong()
                }

                override fun getUserAgent(): String {
                    return OKHttpUtils.getUserAgent(context, true)
                }

                override fun getMaxRequests(): Int {
                    // Allows 32 requests in total, with a separate limit of 5 for each host below.
                    return 32
                }

                override fun getMaxRequestsPreHost(): Int {
                    return 5
                }

                override fun getUserCountry(): String {
                    // A null country from the user info is replaced with "", so this getter never
                    // returns null.
                    var country = AccountManager.getInstance().getUserInfo().country
                    if (country == null) {
                        country = ""
                    }
                    return country
                }

                override fun getUserSex(): String {
                    // The sex value is sent as its toString form.
                    return AccountManager.getInstance().getUserInfo().sex.toString()
                }

                override fun getTimeZone(): String {
                    return TimeZoneUtils.getTimeZone()
                }

                override fun getSADeviceId(): String {
                    // Reports the SensorsSDK instance id, which is separate from the device id
                    // above.
                    return SensorsSDK.getInstanceId()
                }

                override fun getAppType(): String {
                    return "xspace"
                }
            }
        }
    }
}
