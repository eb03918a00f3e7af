/*
 * Fallback IHttpConfig used when init is given no config: every identity and device field returns
 * an empty string, debug is off, and only the network limits carry real values.
 */
package com.belrozo.data.retorfit.config

class DefaultHttpConfig : IHttpConfig {
    override fun getDeviceId(): String = ""
    override fun getSADeviceId(): String = ""
    override fun getAppType(): String = ""
    override fun getChannel(): String = ""
    override fun getSubChannel(): String = ""
    override fun getAppLanguage(): String = ""
    override fun isDebug(): Boolean = false
    override fun getUserAgent(): String = ""
    override fun getDeviceBrand(): String = ""
    override fun getSystemType(): String = ""
    override fun getSystemVersion(): String = ""
    override fun getSimCountryISO(): String = ""
    override fun getTimeZone(): String = ""
    override fun getDeviceLanguage(): String = ""
    override fun getDeviceCountry(): String = ""
    override fun getDeviceVersion(): String = ""
    override fun getAppVersionName(): String = ""
    override fun getUserCountry(): String = ""
    override fun getUserSex(): String = ""
    /**
     * RetrofitManager reads all timeouts and the keep-alive duration in seconds, so the defaults
     * are 20 s for each timeout and 270 s for keep-alive.
     */
    override fun getConnectTimeout(): Long = 20L
    override fun getReadTimeout(): Long = 20L
    override fun getWriteTimeout(): Long = 20L
    override fun getKeepAliveDuration(): Long = 270L
    override fun getMaxIdleConnections(): Int = 6
    override fun getMaxRequests(): Int = 64
    /**
     * Passed to the dispatcher as maxRequestsPerHost.
     */
    override fun getMaxRequestsPreHost(): Int = 5
}
