/*
 * Stands in for the app's servers, none of which can be had: the REST backend, the match and game
 * websockets, the game's H5 page, object storage with its token server, the GIF service and TikTok's
 * OAuth token exchange and user info, all on one localhost port with fresh in-memory state per start. Point the app at it with the app-KV
 * string "server_host" = "127.0.0.1:<port>".
 */
package com.belrozo.stub.backend

object BackendStub {
    private var server: HttpServer? = null
    private var hub: SocketHub? = null
    /** The running state, for tests that check what the app stored. */
    internal var store: Store? = null
    private var lastPort = 0

    /**
     * Starts everything on one localhost port and returns that port. 0 keeps the port of the last
     * start when it is free (a server's address holds for the app process, whose clients may be
     * built once), else picks a free one.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): Int {
        stop()
        com.netease.nimlib.stub.ImServer.get().reset() // its accounts are this backend's uids
        val store = Store()
        val sockets = SocketHub(store)
        val rest = RestApi(store)
        val storage = Storage()
        val http = HttpServer { req -> route(req, rest, sockets, storage) }
        val bound = if (port == 0 && lastPort != 0) runCatching { http.start(lastPort) }.getOrElse { http.start(0) } else http.start(port)
        lastPort = bound
        server = http
        hub = sockets
        this.store = store
        return bound
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        hub?.closeAll()
        server?.stop()
        hub = null
        server = null
    }

    /** Runs the stand-in on its own: `BackendStub [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        println("backend stand-in on 127.0.0.1:" + start(args.firstOrNull()?.toIntOrNull() ?: 0))
        Thread.currentThread().join()
    }

    private fun route(req: HttpRequest, rest: RestApi, sockets: SocketHub, storage: Storage): HttpReply {
        val path = req.path
        val virtualHost = storage.virtualBucket(req)?.let { storage.locate(req) }
        if (virtualHost == null) {
            if ("websocket".equals(req.headers["Upgrade"], ignoreCase = true) && (path == "/websocket" || path == "/game/websocket")) {
                val listener = sockets.listener(req) ?: return HttpReply(401, "{\"errCode\":305,\"errMsg\":\"session invalid\"}")
                return HttpReply(101, upgrade = listener)
            }
            // TikTok's user info (TiktokImpl.getUserInfo), a JSON POST on a REST API path: for a token the exchange below gave.
            if (req.method == "POST" && path == "/user/info" && req.headers["Content-Type"]?.startsWith("application/json") == true) {
                val q = com.google.gson.JsonParser.parseString(String(req.body, Charsets.UTF_8)).asJsonObject
                val code = q.get("open_id")?.asString?.removePrefix("tt-")
                return HttpReply(200, if (q.get("access_token")?.asString != "at-$code") """{"data":{},"error":{"code":10002,"message":"access_token is invalid"}}"""
                    else """{"data":{"user":{"open_id":"tt-$code","union_id":"tu-$code","avatar_url":"","avatar_large_url":"","display_name":"tiktok-$code"}},"error":{"code":0,"message":""}}""")
            }
            if (req.method == "POST" && rest.handles(path)) return rest.handle(req)
            // TikTok's OAuth token exchange (TiktokImpl.apiHost pointed here): a token for the code.
            if (req.method == "POST" && path == "/oauth/access_token") req.form()["code"]?.let { code ->
                return HttpReply(200, """{"message":"success","data":{"access_token":"at-$code","expires_in":86400,"refresh_token":"rt-$code","open_id":"tt-$code","scope":"user.info.basic","error_code":0}}""")
            }
            if (req.method == "GET") {
                when {
                    path == "/oss/token" -> return storage.token(req)
                    path.startsWith("/gif/media/") -> return storage.gifImage(path.removePrefix("/gif/media/").removeSuffix(".gif").toIntOrNull() ?: -1)
                    path.startsWith("/gif/") -> return storage.trending(req)
                    path == "/game" || (path.endsWith("/index.html") && (path.startsWith("/game/") || path.startsWith("/bin/"))) ->
                        return HttpReply(200, Storage.GAME_PAGE, "text/html; charset=utf-8")
                }
            }
        }
        val (bucket, key) = virtualHost ?: storage.locate(req) ?: return HttpReply(404, "{\"errCode\":404,\"errMsg\":\"not found\"}")
        return when (req.method) {
            "PUT" -> storage.put(req, bucket, key)
            "GET", "HEAD" -> storage.get(bucket, key)
            else -> HttpReply(405, "{\"errCode\":405,\"errMsg\":\"method not allowed\"}")
        }
    }
}
