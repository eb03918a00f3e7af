/*
 * Derives country information from the SIM card and the device locale. getCountryISO prefers the
 * upper-cased SIM country code and falls back to the default locale's country when that code is
 * empty, while getSimCountryISO returns the SIM code alone. getPhoneCountryCode and
 * getCountryDisplay both build on getCountryISO. A null context, or an exception while reading the
 * telephony service, yields an empty string.
 */
package com.belrozo.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.belrozo.base.R

import java.util.Locale

import kotlin.jvm.JvmStatic

object CountryUtils {
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getCountryISO(context: Context?): String {
        if (context == null) {
            return ""
        }
        val iso = try {
            // A missing telephony service is turned into an exception, so the catch returns an
            // empty string.
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.telephony.TelephonyManager")
            (manager as TelephonyManager).getSimCountryIso().uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return try {
            // For example, an empty SIM code on a device set to en_US gives US.
            if (TextUtils.isEmpty(iso)) Locale.getDefault().country else iso
        } catch (e: Exception) {
            e.printStackTrace()
            iso
        }
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getSimCountryISO(context: Context?): String {
        if (context == null) {
            return ""
        }
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.telephony.TelephonyManager")
            val country = (manager as TelephonyManager).getSimCountryIso().uppercase(Locale.getDefault())
            if (TextUtils.isEmpty(country)) "" else {
                country
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取手机号码国家代码
     */
    @JvmStatic
    fun getPhoneCountryCode(context: Context?): String {
        if (context == null) {
            return ""
        }

        // Each entry is split on commas; field 0 is returned when trimmed field 1 equals the
        // current ISO code, and an empty string is returned when no entry matches.
        val countryCodes = context.resources.getStringArray(R.array.country_codes)
        for (str in countryCodes) {
            val strArr = str.split(",").toTypedArray()
            if (strArr[1].trim { it <= ' ' } == getCountryISO(context).trim { it <= ' ' }) {
                return strArr[0]
            }
        }

        return ""
    }

    @JvmStatic
    fun getCountryDisplay(context: Context?, countryIso: String?, language: String): String {
        if (context == null || TextUtils.isEmpty(countryIso)) {
            return ""
        }
        // The country is named in the given language, with the current ISO code as the display
        // locale's country.
        val locale = Locale("", countryIso!!)
        val currentLanguage = getCountryISO(context)

        return locale.getDisplayName(Locale(language, currentLanguage))
    }
}
