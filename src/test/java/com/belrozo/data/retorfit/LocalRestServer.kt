/*
 * Starts an HTTP server on a free loopback port as soon as it is constructed. It then initialises
 * the app singletons and stores that host and port under the server-host key before
 * RetrofitManager is initialised, so clients built afterwards call it. Each exchange records the
 * method, path, decoded query and decoded form in last, and answers status 200 with whatever reply
 * holds at that moment.
 */
package com.belrozo.data.retorfit

import android.app.Application
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.retorfit.config.DefaultHttpConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * A REST server on this machine for the data layer's tests: it answers every call with [reply]
 * and keeps the last request. The app is pointed at it through the address setting.
 */
class LocalRestServer(app: Application, var reply: String = """{"errCode":0,"errMsg":"","data":{}}""") {
    /**
     * One recorded request. Both query and form are decoded with parse.
     */
    class Call(val method: String, val path: String, val query: Map<String, String>, val form: Map<String, String>)

    var last: Call? = null
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address. A
     * backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            last = Call(ex.requestMethod, ex.requestURI.path, parse(ex.requestURI.rawQuery), parse(body))
            // toByteArray encodes in UTF-8, so the declared length matches the bytes written.
            val out = reply.toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        start()
    }

    /**
     * This block runs after the server property is initialised, so the port is already known when
     * the host is stored.
     */
    init {
        GlobalContext.init(app)
        KVUtils.init(app)
        AccountManager.instance.init(app)
        ExecutorUtils.init(8, 30, "test-io")
        KVUtils.getAppKV().putString(UrlConstants.KEY_SERVER_HOST, "127.0.0.1:${server.address.port}")
        RetrofitManager.getInstance().init(app, DefaultHttpConfig())
    }

    fun stop() = server.stop(0)

    /**
     * Splits on &, drops empty pieces and URL-decodes each side of the first =. For example,
     * "a=1&b" gives {a=1, b=}. Null gives an empty map, and a repeated key keeps its last value.
     */
    private fun parse(s: String?): Map<String, String> = s.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
}
