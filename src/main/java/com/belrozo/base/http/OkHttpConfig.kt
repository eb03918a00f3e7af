package com.belrozo.base.http

/**
 * FileHttpClient applies the timeouts and keep-alive values as seconds.
 */
interface OkHttpConfig {
    fun getConnectTimeout(): Long

    fun getWriteTimeout(): Long

    fun getReadTimeout(): Long

    fun getMaxIdleConnections(): Int

    fun getKeepAliveDuration(): Long

    fun getMaxRequests(): Int

    fun getMaxRequestsPreHost(): Int

    fun isDebug(): Boolean
}
