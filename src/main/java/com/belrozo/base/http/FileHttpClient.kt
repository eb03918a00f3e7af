/*
 * Builds one shared OkHttpClient lazily from the OkHttpConfig handed to init. init only stores the
 * config, and the first getOkHttpClient call runs initOkHttp to read timeouts, pool size and
 * dispatcher limits from it, so init must come before the first get. getOkHttpClient is
 * synchronized, so concurrent first calls build the client only once. A later init call does not
 * rebuild a client that already exists.
 */
package com.belrozo.base.http

import android.content.Context
import com.belrozo.base.http.ssl.SSLContextUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.ExecutorUtils
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object FileHttpClient {

    const val TAG = "FileHttpClient"

    /**
     * If initOkHttp reads this before init has run, UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var config: OkHttpConfig

    @Volatile
    private var okHttpClient: OkHttpClient? = null

    @JvmStatic
    fun init(context: Context, config: OkHttpConfig) {
        this.config = config
    }

    private fun initOkHttp() {
        val client = OkHttpClient.Builder()
        client.sslSocketFactory(SSLContextUtils.getSSLContext().socketFactory,
            SSLContextUtils.getX509TrustManager())
        client.hostnameVerifier(SSLContextUtils.getHostnameVerifier())

        //设置连接超时时间
        client.connectTimeout(config.getConnectTimeout(),
            TimeUnit.SECONDS)
        //设置写入超时时间
        client.writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
        //设置读取超时时间
        client.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
        client.connectionPool(ConnectionPool(config.getMaxIdleConnections(),
            config.getKeepAliveDuration(),
            TimeUnit.SECONDS))

        val executorService = ExecutorUtils.getExecutorService()
        // Requests run on the shared ExecutorUtils executor, and the two limits below cap how many
        // run at once.
        val dispatcher = Dispatcher(executorService)
        dispatcher.maxRequests = config.getMaxRequests()
        dispatcher.maxRequestsPerHost = config.getMaxRequestsPreHost()
        client.dispatcher(dispatcher)

        if (config.isDebug()) {
            val logging = HttpLoggingInterceptor { message -> LogUtils.d(TAG, message) }
            // HEADERS logs request and response lines with their headers but no bodies.
            logging.level = HttpLoggingInterceptor.Level.HEADERS
            client.addInterceptor(logging)
        }
        okHttpClient = client.build()
    }

    @JvmStatic
    @Synchronized
    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            initOkHttp()
        }
        return okHttpClient!!
    }
}
