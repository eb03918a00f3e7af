/*
 * Splits an okhttp HttpUrl into its origin and path text, and swaps the origin for another base
 * URL.
 */
package com.belrozo.base.http.url

import kotlin.jvm.JvmStatic

import okhttp3.HttpUrl

object HttpUrlUtils {
    /**
     *
     * @param httpUrl HttpUrl 实例
     * @return baseUrl sring
     */
    @JvmStatic
    fun getBaseUrl(httpUrl: HttpUrl): String {
        val scheme = httpUrl.scheme()
        val host = httpUrl.host()
        val port = httpUrl.port()
        return if (port != HttpUrl.defaultPort(scheme)) {
            "$scheme://$host:$port"
        } else "$scheme://$host"
    }

    /**
     *
     * @param httpUrl HttpUrl  实例
     * @return String String "/aaa/bbb"
     */
    @JvmStatic
    fun getUrlPath(httpUrl: HttpUrl): String {
        val paths = httpUrl.pathSegments()
        val stringBuilder = StringBuilder()
        for (path in paths) {
            // Each segment gets a leading slash, e.g. segments a and b give /a/b.
            stringBuilder.append("/").append(path)
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun replaseBaseUrl(httpUrl: HttpUrl, baseUrl: String) : String{
        // replace substitutes every occurrence of the origin text in the full URL string.
        return httpUrl.toString().replace(getBaseUrl(httpUrl), baseUrl)
    }
}
