/*
 * An OkHttp interceptor that forwards each request, then copies the request's Cache-Control value
 * onto the response when it includes max-age.
 */
package com.belrozo.data.retorfit.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加网络缓存
 */
class NetCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val originalResponse: Response = chain.proceed(request)
            val cacheControl: String = request.cacheControl().toString()
            // Requests without max-age, including ones with no Cache-Control, return the server's
            // response unchanged.
            if (!cacheControl.contains("max-age")) {
                return originalResponse
            }
            return originalResponse.newBuilder()
                .removeHeader("pragma")
                .header("Cache-Control", cacheControl)
                .request(request.newBuilder().method("GET", null).build())
                .build()
    }
}
