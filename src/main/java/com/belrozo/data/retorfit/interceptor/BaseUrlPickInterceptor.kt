/*
 * Swaps the base URL of every outgoing request for one handed out by the shared BaseUrlPicker,
 * then sends the rewritten request down the chain.
 */
package com.belrozo.data.retorfit.interceptor

import com.belrozo.base.http.url.HttpUrlUtils
import com.belrozo.data.retorfit.url.BaseUrlPicker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * BaseUrl切换
 */
class BaseUrlPickInterceptor : Interceptor {
    private val picker: BaseUrlPicker = BaseUrlPicker.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url()
        val baseUrl = HttpUrlUtils.getBaseUrl(httpUrl)
        // The /connectTest path asks the picker through getBadBaseUrl and every other path through
        // getBestBaseUrl; both receive the request's current base URL.
        val usefulUrl: String = if ("/connectTest" == HttpUrlUtils.getUrlPath(httpUrl)) {
            //ping通
            picker.getBadBaseUrl(baseUrl)
        } else {
            //获取最优
            picker.getBestBaseUrl(baseUrl)
        }
        val finalUrl = HttpUrlUtils.replaseBaseUrl(httpUrl, usefulUrl)
        return chain.proceed(request.newBuilder().url(finalUrl).build())
    }
}
