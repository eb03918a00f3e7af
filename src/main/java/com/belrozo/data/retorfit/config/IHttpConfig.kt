package com.belrozo.data.retorfit.config

import com.belrozo.base.http.OkHttpConfig

/**
 * Timeout, pool and isDebug values come from OkHttpConfig. This interface adds the device, app and
 * user fields.
 */
interface IHttpConfig : OkHttpConfig {

    val deviceId: String
    val sADeviceId: String
    val appType: String
    val channel: String
    val subChannel: String
    val appLanguage: String
    val userAgent: String
    val deviceBrand: String
    val systemType: String
    val systemVersion: String
    val simCountryISO: String
    val timeZone: String
    val deviceLanguage: String
    val deviceCountry: String
    val deviceVersion: String
    val appVersionName: String

    val userSex: String
    val userCountry: String
}
