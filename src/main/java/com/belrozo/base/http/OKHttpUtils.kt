/*
 * Provides two helpers. sha1 turns a string into a lowercase hex SHA-1 digest. getUserAgent reads
 * the device user agent, drops characters outside printable ASCII, and can keep only the text
 * after the last closing parenthesis.
 */
package com.belrozo.base.http

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object OKHttpUtils {

    @JvmStatic
    fun sha1(text: String): String {
        val sb = StringBuffer()
        try {
            //计算SHA-1摘要并转为十六进制字符串
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-1")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            messageDigest.update(text.toByteArray())
            val cipherBytes: ByteArray = messageDigest.digest()
            for (cipherByte in cipherBytes) {
                // Masking with 0xff makes the byte unsigned; a byte of 10 gives "a", and the
                // padding below turns it into "0a", so every byte takes exactly two characters.
                var tempStr = Integer.toHexString(cipherByte.toInt() and 0xff)
                if (tempStr.length < 2) {
                    sb.append(0)
                }
                sb.append(tempStr)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getUserAgent(context: Context, useSimple: Boolean): String {
        // WebSettings.getDefaultUserAgent exists from API 17; older versions, or an exception from
        // that call, fall back to the http.agent system property.
        val userAgent: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }
        } else {
            System.getProperty("http.agent")
        }
        val sb = StringBuffer()
        for (i in 0 until userAgent!!.length) {
            val c = userAgent[i]
            // Only codes 32 to 126 are kept, so control characters and non-ASCII letters are
            // dropped; the else branch appends nothing.
            if (c.toInt() > 31 && c.toInt() < 127) {
                sb.append(c)
            } else {
                sb.append("")
            }
        }
        var result = sb.toString()
        if (useSimple) {
            // Example: "Mozilla/5.0 (Linux; Android) Mobile" becomes " Mobile", with its leading
            // space kept; if there is no ")", the whole string is returned.
            val pos = result.lastIndexOf(")")
            if (pos != -1) {
                result = result.substring(pos + 1)
            }
        }
        return result
    }
}
