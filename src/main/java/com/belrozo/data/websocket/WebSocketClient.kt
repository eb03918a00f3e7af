/*
 * Keeps one authenticated WebSocket connection open to a given URL, delivers its events to a
 * WebSocketCallback on the main thread and retries after failures with a growing delay. The
 * companion's init must run before any connect(), because it sets the shared config and builds the
 * single OkHttpClient that every instance uses. connect() first drops any earlier socket, then
 * opens a new one with the user's uid, session and device headers. A failure or a non-101 open
 * goes through reconnect(), which schedules connect() again, while disConnect() clears pending
 * posts and the current socket so that late open and failure callbacks from it are ignored.
 */
package com.belrozo.data.websocket

import android.os.Handler
import android.os.Looper
import com.belrozo.base.http.ssl.SSLContextUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.retorfit.config.IHttpConfig
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString

class WebSocketClient {

    companion object {
        private lateinit var config: IHttpConfig
        private lateinit var httpClient: OkHttpClient
        const val TAG = "WebSocket"
        const val SOCKET_CLOSED = "Socket closed"

        /**
         * Builds the shared client once: read, write and connect timeouts come from config in
         * seconds, and a ping every 15 seconds keeps an idle socket alive and lets a dead one be
         * detected as a failure.
         */
        fun init(conf: IHttpConfig) {
            config = conf
            httpClient = OkHttpClient.Builder()
                //设置重试
                .retryOnConnectionFailure(true)
                .sslSocketFactory(SSLContextUtils.getSSLContext().socketFactory, SSLContextUtils.getX509TrustManager())
                .hostnameVerifier(SSLContextUtils.getHostnameVerifier())
                //设置连接池
                .connectionPool(ConnectionPool(config.getMaxIdleConnections(), config.getKeepAliveDuration(), TimeUnit.SECONDS))
                .dispatcher(Dispatcher(ExecutorUtils.getExecutorService()).apply {
                    //设置最大连接数
                    maxRequests = config.getMaxRequests()
                    maxRequestsPerHost = config.getMaxRequestsPreHost()
                })
                //读操作超时时间
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                //写操作超时时间
                .writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
                //连接超时时间
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                //发送心跳包
                .pingInterval(15, TimeUnit.SECONDS)
                .addNetworkInterceptor(getLoggingInterceptor(conf))
                .build()
        }

        /**
         * Sends OkHttp's log lines to LogUtils under TAG, at BODY level in debug builds and BASIC
         * level otherwise.
         */
        private fun getLoggingInterceptor(conf: IHttpConfig): HttpLoggingInterceptor {
            val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    LogUtils.log(TAG, message)
                }
            })

            //debug模式下打印body
            if (conf.isDebug()) {
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            }
            return httpLoggingInterceptor
        }
    }

    /**
     * The live socket; the callbacks compare against it by identity to tell it apart from sockets
     * already dropped.
     */
    private var webSocket: WebSocket? = null

    /**
     * Count of retries since the last successful open, also used as the next retry delay in
     * seconds.
     */
    private var retryTime = 0
    /**
     * Every listener call and every retry is posted here, so they all run on the main thread in
     * posting order.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * True only after the current socket opened with status 101; reconnect() and disConnect()
     * clear it.
     */
    var isConnected: Boolean = false
        private set


    fun connect(url: String, listener: WebSocketCallback) {
        // Cancels pending retries and closes the old socket, so at most one socket is live.
        disConnect()
        // With no logged-in user, nothing opens and no retry is scheduled, which ends any retry
        // loop.
        if (!AccountManager.getInstance().isLogined()) return
        val uid = AccountManager.getInstance().getUserInfo().uid
        val session = AccountManager.getInstance().getSession()

        val request = Request.Builder()
                .url(url)
                .addHeader("uid", uid.toString())
                .addHeader("sessionid", session)
                //通用请求头
                .addHeader("User-Agent", config.getUserAgent())
                .addHeader("apptype", config.getAppType())
                .addHeader("version", config.getAppVersionName())
                .addHeader("equipment", config.getDeviceId())
                .addHeader("extra", "${config.getDeviceBrand()} ${config.getDeviceVersion()}")
                .addHeader("channel", config.getChannel())
                .addHeader("subChannel", config.getSubChannel())
                .addHeader("language", config.getAppLanguage())
                .addHeader("devicelanguage", config.getDeviceLanguage())
                .addHeader("systemVersion", config.getSystemVersion())
                .addHeader("os", config.getSystemType())
                .addHeader("gender", config.getUserSex())
                .addHeader("country", config.getUserCountry())
                .addHeader("deviceCountry", config.getDeviceCountry())
                .addHeader("timezone", config.getTimeZone())
                .addHeader("sim", config.getSimCountryISO())
                .addHeader("saDeviceId", config.getSADeviceId())
                .build()
        // retryTime is 0 on a first attempt and after a successful open, so only retries log their
        // count.
        if (retryTime > 0) {
            LogUtils.log(TAG, "retry $retryTime connecting...")
        } else {
            LogUtils.log(TAG, "connecting...")
        }
        listener.onStart()
        // Returns at once; the handshake runs on OkHttp threads and its result arrives through
        // these callbacks.
        webSocket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                mHandler.post {
                    // A socket dropped by disConnect() is ignored.
                    if (webSocket !== this@WebSocketClient.webSocket) return@post
                    // 101 is the HTTP Switching Protocols status of a completed WebSocket upgrade;
                    // any other code is handled as a failed attempt.
                    isConnected = response.code() == 101
                    if (isConnected) {
                        LogUtils.log(TAG, "onOpen")
                        retryTime = 0
                        isConnected = true
                        listener.onOpen(webSocket, response)
                    } else {
                        reconnect(url, listener)
                    }
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                // The bytes are decoded as UTF-8 only for the log line; the listener still gets
                // the raw ByteString.
                LogUtils.log(TAG, "onMessage: ${bytes.string(Charset.forName("UTF-8"))}")
                mHandler.post { listener.onMessage(webSocket, bytes) }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                LogUtils.log(TAG, "onMessage: $text")
                mHandler.post { listener.onMessage(webSocket, text) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                LogUtils.log(TAG, "onClosing: $code $reason")
                mHandler.post { listener.onClosing(webSocket, code, reason) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                LogUtils.log(TAG, "onClosed: $code $reason")
                // A close does not trigger a retry; only onFailure and a non-101 open do.
                mHandler.post { listener.onClosed(webSocket, code, reason) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                LogUtils.log(TAG, "onFailure: ${t.message}")
                // Posted before the retry, so the listener hears of the failure before connect()
                // runs again.
                mHandler.post { listener.onFailure(webSocket, t, response) }
                // Runs on an OkHttp thread, but the retry is posted to the main looper, so
                // connect() always runs on the main thread. A socket dropped by disConnect() is
                // not retried.
                mHandler.post { if (webSocket === this@WebSocketClient.webSocket) reconnect(url, listener) }
            }
        })
    }


    /**
     * The delay grows by one second per retry: 1 s, 2 s, up to 60 s; the next increment gives 61,
     * which resets to 0, so that connect() runs with no delay, logs as a first attempt, and the
     * cycle starts again at 1 s.
     */
    private fun reconnect(url: String, listener: WebSocketCallback) {
        isConnected = false
        retryTime++
        if (retryTime > 60) {
            retryTime = 0
        }

        mHandler.postDelayed({
            connect(url, listener)
        }, retryTime * 1000L)
    }

    fun sendMessage(msg: String) {
        // With no socket the message is dropped but still logged, and send()'s boolean result is
        // not checked.
        webSocket?.send(msg)
        LogUtils.log(TAG, "sendMessage: $msg")
    }

    fun disConnect() {
        // Drops every pending post, both scheduled reconnects and queued listener calls.
        mHandler.removeCallbacksAndMessages(null)
        // 1000 is the normal-closure code; cancel() then releases the socket at once instead of
        // waiting for the server's close reply.
        webSocket?.close(1000, "close")
        webSocket?.cancel()
        // Clearing the field makes the identity checks in onOpen and onFailure reject this
        // socket's late callbacks.
        webSocket = null
        isConnected = false
    }

}
