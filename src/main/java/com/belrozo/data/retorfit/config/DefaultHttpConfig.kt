package com.belrozo.data.retorfit.config

/**
 * Fallback used when init gets no config. Every identity field is empty and debug is off.
 */
class DefaultHttpConfig : IHttpConfig {
    override val deviceId: String
        get() = ""
    override val sADeviceId: String
        get() = ""
    override val appType: String
        get() = ""
    override val channel: String
        get() = ""
    override val subChannel: String
        get() = ""
    override val appLanguage: String
        get() = ""
    override val isDebug: Boolean
        get() = false
    override val userAgent: String
        get() = ""
    override val deviceBrand: String
        get() = ""
    override val systemType: String
        get() = ""
    override val systemVersion: String
        get() = ""
    override val simCountryISO: String
        get() = ""
    override val timeZone: String
        get() = ""
    override val deviceLanguage: String
        get() = ""
    override val deviceCountry: String
        get() = ""
    override val deviceVersion: String
        get() = ""
    override val appVersionName: String
        get() = ""
    override val userCountry: String
        get() = ""
    override val userSex: String
        get() = ""
    /**
     * RetrofitManager applies these in seconds, so connect, read and write each time out after 20
     * s.
     */
    override val connectTimeout: Long
        get() = 20L
    override val readTimeout: Long
        get() = 20L
    override val writeTimeout: Long
        get() = 20L
    /**
     * 270 seconds, or 4.5 minutes, of idle keep-alive for at most 6 pooled connections.
     */
    override val keepAliveDuration: Long
        get() = 270L
    override val maxIdleConnections: Int
        get() = 6
    /**
     * At most 64 calls run at once, and at most 5 per host; further calls are queued.
     */
    override val maxRequests: Int
        get() = 64
    override val maxRequestsPreHost: Int
        get() = 5
}
