/*
 * Stands in for the web front of the app's servers: a small HTTP/1.1 server on one localhost port
 * (keep-alive, Content-Length and chunked request bodies) that also upgrades requests to
 * websockets, using OkHttp's own websocket framing (RealWebSocket) on the server side.
 */
package com.belrozo.stub.backend

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketProtocol
import okio.BufferedSink
import okio.BufferedSource
import okio.Okio

/** One request as read from the wire. `path` has no query; repeated slashes are folded. */
internal class HttpRequest(val method: String, val target: String, val headers: Headers, val body: ByteArray) {
    val path: String = "/" + target.substringBefore('?').split('/').filter { it.isNotEmpty() }.joinToString("/")
    val query: Map<String, String> = parseForm(target.substringAfter('?', ""))
    val host: String get() = headers["Host"] ?: ""

    /** Form fields of a urlencoded body. */
    fun form(): Map<String, String> = parseForm(String(body, Charsets.UTF_8))

    companion object {
        fun parseForm(s: String): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            for (pair in s.split('&')) {
                if (pair.isEmpty()) continue
                val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
                if (!map.containsKey(k)) map[k] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            return map
        }
    }
}

/** A reply; with `upgrade` set the connection becomes a websocket served by that listener. */
internal class HttpReply(
    val code: Int,
    val body: ByteArray = ByteArray(0),
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    val upgrade: WebSocketListener? = null
) {
    constructor(code: Int, text: String, type: String = "application/json; charset=utf-8") :
        this(code, text.toByteArray(Charsets.UTF_8), type)
}

internal class HttpServer(private val handler: (HttpRequest) -> HttpReply) {
    private lateinit var serverSocket: ServerSocket
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
    private val sockets: MutableSet<Socket> = Collections.synchronizedSet(HashSet())
    @Volatile private var running = false

    fun start(port: Int): Int {
        serverSocket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
        running = true
        pool.execute {
            while (running) {
                val socket = try { serverSocket.accept() } catch (e: IOException) { break }
                sockets.add(socket)
                pool.execute { serve(socket) }
            }
        }
        return serverSocket.localPort
    }

    fun stop() {
        running = false
        try { serverSocket.close() } catch (e: IOException) { }
        synchronized(sockets) { sockets.toList() }.forEach { try { it.close() } catch (e: IOException) { } }
        pool.shutdownNow()
    }

    private fun serve(socket: Socket) {
        try {
            val source = Okio.buffer(Okio.source(socket))
            val sink = Okio.buffer(Okio.sink(socket))
            while (running) {
                val requestLine = source.readUtf8Line() ?: break
                if (requestLine.isBlank()) continue
                val parts = requestLine.split(' ')
                if (parts.size < 3) break
                val headers = Headers.Builder()
                while (true) {
                    val line = source.readUtf8LineStrict()
                    if (line.isEmpty()) break
                    headers.add(line)
                }
                val h = headers.build()
                val body = readBody(source, h)
                val request = HttpRequest(parts[0].uppercase(), parts[1], h, body)
                val reply = try { handler(request) } catch (e: Exception) {
                    e.printStackTrace()
                    HttpReply(500, "{\"errCode\":500,\"errMsg\":\"${e.javaClass.simpleName}\"}")
                }
                if (reply.upgrade != null) {
                    upgrade(socket, source, sink, request, reply.upgrade)
                    return
                }
                sink.writeUtf8("HTTP/1.1 ${reply.code} ${reason(reply.code)}\r\n")
                sink.writeUtf8("Content-Type: ${reply.type}\r\n")
                reply.headers.forEach { (k, v) -> sink.writeUtf8("$k: $v\r\n") }
                sink.writeUtf8("Content-Length: ${reply.body.size}\r\n\r\n")
                if (request.method != "HEAD") sink.write(reply.body)
                sink.flush()
                // The request line's protocol version is never read, so an HTTP/1.0 client keeps
                // the connection open unless it sends Connection: close. HTTP/1.1 instead closes
                // an HTTP/1.0 connection by default when no keep-alive is asked for.
                if ("close".equals(h["Connection"], ignoreCase = true)) break
            }
        } catch (e: IOException) {
            // the peer went away
        } finally {
            sockets.remove(socket)
            try { socket.close() } catch (e: IOException) { }
        }
    }

    private fun readBody(source: BufferedSource, h: Headers): ByteArray {
        if ("chunked".equals(h["Transfer-Encoding"], ignoreCase = true)) {
            val out = okio.Buffer()
            while (true) {
                val size = source.readUtf8LineStrict().substringBefore(';').trim().toLong(16)
                if (size == 0L) {
                    while (source.readUtf8LineStrict().isNotEmpty()) { }
                    break
                }
                source.readFully(out, size)
                source.readUtf8LineStrict()
            }
            return out.readByteArray()
        }
        val length = h["Content-Length"]?.trim()?.toLongOrNull() ?: 0L
        return if (length > 0) source.readByteArray(length) else ByteArray(0)
    }

    private fun upgrade(socket: Socket, source: BufferedSource, sink: BufferedSink, request: HttpRequest, listener: WebSocketListener) {
        // upgrade() itself checks none of the handshake headers. A missing Sec-WebSocket-Key is
        // taken as empty and the 101 is sent anyway, whereas RFC 6455 has the server refuse such a
        // handshake.
        val key = request.headers["Sec-WebSocket-Key"] ?: ""
        sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nConnection: Upgrade\r\nUpgrade: websocket\r\n")
        sink.writeUtf8("Sec-WebSocket-Accept: ${WebSocketProtocol.acceptHeader(key)}\r\n\r\n")
        sink.flush()
        val fancyRequest = Request.Builder().url("http://${request.host.ifEmpty { "127.0.0.1" }}${request.path}")
            .headers(request.headers).build()
        val fancyResponse = Response.Builder().code(101).message("Switching Protocols")
            .request(fancyRequest).protocol(Protocol.HTTP_1_1).build()
        val closed = CountDownLatch(1)
        val streams = object : RealWebSocket.Streams(false, source, sink) {
            override fun close() = closed.countDown()
        }
        val webSocket = RealWebSocket(fancyRequest, listener, SecureRandom(), 0)
        listener.onOpen(webSocket, fancyResponse)
        webSocket.initReaderAndWriter("backend-stub ws ${request.path}", streams)
        try {
            webSocket.loopReader()
            closed.await()
        } catch (e: Exception) {
            webSocket.failWebSocket(if (e is IOException) e else IOException(e), null)
        } finally {
            try { socket.close() } catch (e: IOException) { }
        }
    }

    /**
     * Only these six codes get their standard HTTP reason phrase. Any other code goes out as
     * "Status", including the 500 sent after a handler exception, which HTTP/1.1 names "Internal
     * Server Error".
     */
    private fun reason(code: Int) = when (code) {
        200 -> "OK"; 400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"
        404 -> "Not Found"; 405 -> "Method Not Allowed"; else -> "Status"
    }
}
