/*
 * Builds one shared OkHttpClient from an IHttpConfig and hands out Retrofit instances that reuse
 * it, one per base URL. init must run first, because it sets up the client: TLS, per-call timing
 * through HttpEventListener, the connection pool, dispatcher limits, timeouts and interceptors.
 * getRetrofit then builds or reuses a Retrofit for a base URL, with an RxJava2 call adapter and a
 * Gson converter. Every Retrofit shares the same client, and with it the same pool and dispatcher.
 */
package com.belrozo.data.retorfit

import android.content.Context

import com.belrozo.base.http.ssl.SSLContextUtils
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.base.utils.JsonUtils
import com.belrozo.data.model.HttpResponse
import com.belrozo.data.retorfit.config.DefaultHttpConfig
import com.belrozo.data.retorfit.config.IHttpConfig
import com.belrozo.data.retorfit.event.HttpEventListener
import com.belrozo.data.retorfit.interceptor.BaseUrlPickInterceptor
import com.belrozo.data.retorfit.interceptor.SignatureInterceptor
import com.belrozo.data.retorfit.logger.HttpLogger

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager {
    companion object {
        /**
         * Created on first access through the thread-safe lazy delegate, so every caller of
         * getInstance shares one manager.
         */
        private val INSTANCE: RetrofitManager by lazy { RetrofitManager() }

        @JvmStatic
        fun getInstance(): RetrofitManager {
            return INSTANCE
        }
    }

    /**
     * Set only by init, so reading it through getRetrofit or getHttpClient before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOkHttpClient: OkHttpClient
    /**
     * Keyed by the exact base URL string, so two strings that differ only by a trailing slash get
     * separate Retrofit instances.
     */
    private val mRetrofitMap = HashMap<String, Retrofit>()

    fun init(context: Context, config: IHttpConfig = DefaultHttpConfig()) {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .sslSocketFactory(
                SSLContextUtils.getSSLContext().socketFactory,
                SSLContextUtils.getX509TrustManager()
            )
            .eventListenerFactory(HttpEventListener.getFactory())
            .hostnameVerifier(SSLContextUtils.getHostnameVerifier())
            .connectionPool(
                ConnectionPool(
                    config.maxIdleConnections,
                    config.keepAliveDuration,
                    TimeUnit.SECONDS
                )
            )

        // Calls run on the shared executor from ExecutorUtils; with the default config at most 64
        // run at once, and at most 5 per host.
        val dispatcher = Dispatcher(ExecutorUtils.getExecutorService()).apply {
            maxRequests = config.maxRequests
            maxRequestsPerHost = config.maxRequestsPreHost
        }
        mOkHttpClient = okHttpClientBuilder
            .dispatcher(dispatcher)
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .addInterceptor(BaseUrlPickInterceptor())
            .addInterceptor(SignatureInterceptor(config))
            .addNetworkInterceptor(HttpLogger.getInterceptor(config))
            .retryOnConnectionFailure(true)
            .build()
    }

    @Synchronized
    fun getRetrofit(baseUrl: String): Retrofit {
        var retrofit = mRetrofitMap[baseUrl]
        if (retrofit == null) {
            // A Retrofit captures mOkHttpClient when it is built, so entries cached before a later
            // init call keep the earlier client.
            retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.obtainGson().newBuilder().registerTypeAdapterFactory(HttpResponse.EmptyDataFactory()).create()))
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .build()
            mRetrofitMap[baseUrl] = retrofit
        }
        return retrofit
    }

    @Synchronized
    fun getHttpClient(): OkHttpClient {
        return mOkHttpClient
    }
}
