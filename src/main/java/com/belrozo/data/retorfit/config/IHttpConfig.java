/*
 * Adds device, locale, app build, channel and signed-in user values to the HTTP client settings it
 * extends, each value returned as a string.
 */
package com.belrozo.data.retorfit.config;

import com.belrozo.base.http.OkHttpConfig;

public interface IHttpConfig extends OkHttpConfig {

    String getDeviceId();
    String getSADeviceId();
    String getAppType();
    String getChannel();
    String getSubChannel();
    String getAppLanguage();
    String getUserAgent();
    String getDeviceBrand();
    String getSystemType();
    String getSystemVersion();
    String getSimCountryISO();
    String getTimeZone();
    String getDeviceLanguage();
    String getDeviceCountry();
    String getDeviceVersion();
    String getAppVersionName();

    String getUserSex();
    String getUserCountry();
}
