/*
 * Stands in for the object storage the app uploads to (the OSS endpoint with its STS token server
 * at /oss/token), for the GIF service GifApi asks for trending GIFs, and for the game's H5 page.
 * Uploaded objects are kept in memory and served back by GET; GIFs are drawn on request.
 */
package com.belrozo.stub.backend

import com.google.gson.Gson
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.imageio.ImageIO

internal class Storage {
    private class Obj(val bytes: ByteArray, val type: String, val etag: String)
    private class Token(val secret: String, val token: String, val expires: Long)

    private val objects = HashMap<String, Obj>()
    private val tokens = HashMap<String, Token>()
    private val gifCache = HashMap<Int, ByteArray>()
    private val gson = Gson()

    /** GET /oss/token: an STS-style credential, raw JSON (no envelope). GET requests carry only `sign`. */
    fun token(req: HttpRequest): HttpReply {
        if (req.query["sign"]?.matches(Regex("[0-9A-F]{40}")) != true) return HttpReply(403, "{\"StatusCode\":403}")
        val ak = "STS." + UUID.randomUUID().toString().replace("-", "").take(20)
        val t = Token(UUID.randomUUID().toString(), UUID.randomUUID().toString() + UUID.randomUUID(), System.currentTimeMillis() + 3600_000)
        synchronized(this) { tokens[ak] = t }
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return HttpReply(200, gson.toJson(linkedMapOf("StatusCode" to 200, "AccessKeyId" to ak, "AccessKeySecret" to t.secret,
            "SecurityToken" to t.token, "Expiration" to fmt.format(Date(t.expires)))))
    }

    /** The bucket a virtual-host style request names (bucket.host), when its first label is a bucket of ours. */
    fun virtualBucket(req: HttpRequest): String? {
        val label = req.host.substringBefore(':').substringBefore('.', "")
        return label.takeIf { it == BUCKET || synchronized(this) { objects.keys.any { k -> k.startsWith("$it/") } } }
    }

    /** The bucket and key of a storage request: virtual-host style (bucket.host) or path style (/bucket/key). */
    fun locate(req: HttpRequest): Pair<String, String>? {
        val segments = java.net.URLDecoder.decode(req.target.substringBefore('?').trimStart('/').replace("+", "%2B"), "UTF-8")
        val virtual = virtualBucket(req)
        return if (virtual != null) virtual to segments
        else if (segments.contains('/')) segments.substringBefore('/') to segments.substringAfter('/')
        else null
    }

    fun has(bucket: String, key: String) = synchronized(this) { objects.containsKey("$bucket/$key") }

    /** PutObject as the OSS SDK sends it: Authorization "OSS <AccessKeyId>:<signature>" plus the STS token header. */
    fun put(req: HttpRequest, bucket: String, key: String): HttpReply {
        val auth = req.headers["Authorization"] ?: ""
        val ak = auth.removePrefix("OSS ").substringBefore(':')
        val t = synchronized(this) { tokens[ak] }
        if (t == null || t.token != req.headers["x-oss-security-token"] || t.expires < System.currentTimeMillis())
            return HttpReply(403, "<Error><Code>InvalidAccessKeyId</Code></Error>", "application/xml")
        if (key.isEmpty()) return HttpReply(400, "<Error><Code>InvalidObjectName</Code></Error>", "application/xml")
        val md5 = MessageDigest.getInstance("MD5").digest(req.body)
        req.headers["Content-MD5"]?.let {
            if (it != java.util.Base64.getEncoder().encodeToString(md5)) return HttpReply(400, "<Error><Code>InvalidDigest</Code></Error>", "application/xml")
        }
        val etag = md5.joinToString("") { "%02X".format(it) }
        synchronized(this) { objects["$bucket/$key"] = Obj(req.body, req.headers["Content-Type"] ?: "application/octet-stream", etag) }
        return HttpReply(200, ByteArray(0), "application/octet-stream", mapOf(
            "ETag" to "\"$etag\"", "x-oss-request-id" to UUID.randomUUID().toString().replace("-", ""),
            "x-oss-hash-crc64ecma" to java.lang.Long.toUnsignedString(crc64(req.body))))
    }

    fun get(bucket: String, key: String): HttpReply {
        // a CNAME-style upload (no bucket in its path) is found under the path after the bucket
        val o = synchronized(this) { objects["$bucket/$key"] ?: objects[key] } ?: return HttpReply(404, "<Error><Code>NoSuchKey</Code></Error>", "application/xml")
        return HttpReply(200, o.bytes, o.type, mapOf("ETag" to "\"${o.etag}\""))
    }

    /** GifApi's trending call: `pos` is the offset to start at, `next` the offset after this page. */
    fun trending(req: HttpRequest): HttpReply {
        val all = gifs(req.host)
        val pos = req.query["pos"]?.toIntOrNull()?.coerceIn(0, all.size) ?: 0
        val limit = req.query["limit"]?.toIntOrNull()?.coerceIn(1, 50) ?: 20
        val list = all.subList(pos, minOf(all.size, pos + limit))
        val next = (pos + list.size).toString()
        // Tenor's v1 shape (results/media) and the flat one GifListResultVO names (gifList: url, width, height).
        val results = list.map { g ->
            linkedMapOf("id" to g.id, "title" to "gif ${g.id}", "media" to listOf(linkedMapOf(
                "gif" to linkedMapOf("url" to g.url, "dims" to listOf(g.w, g.h), "preview" to g.url),
                "tinygif" to linkedMapOf("url" to g.url, "dims" to listOf(g.w, g.h), "preview" to g.url))))
        }
        val flat = list.map { g -> linkedMapOf("id" to g.id, "url" to g.url, "width" to g.w, "height" to g.h, "preview" to g.url) }
        return HttpReply(200, gson.toJson(linkedMapOf("results" to results, "gifList" to flat, "next" to next)))
    }

    /** The GIF drawn for index `i`: one frame of its own colour and size. */
    fun gifImage(i: Int): HttpReply {
        if (i !in 0 until GIF_COUNT) return HttpReply(404, "{}")
        val bytes = synchronized(this) {
            gifCache.getOrPut(i) {
                val g = Gif(i, "")
                val img = BufferedImage(g.w, g.h, BufferedImage.TYPE_INT_RGB)
                val gr = img.createGraphics()
                gr.color = Color.getHSBColor(i / GIF_COUNT.toFloat(), 0.6f, 0.9f)
                gr.fillRect(0, 0, g.w, g.h)
                gr.dispose()
                ByteArrayOutputStream().also { ImageIO.write(img, "gif", it) }.toByteArray()
            }
        }
        return HttpReply(200, bytes, "image/gif")
    }

    class Gif(val index: Int, host: String) {
        val id = (index + 1).toString()
        val w = 120 + (index % 4) * 20
        val h = 90 + (index % 3) * 30
        val url = "http://$host/gif/media/$index.gif"
    }

    companion object {
        const val BUCKET = "pro-kedou"
        const val GIF_COUNT = 60

        fun gifs(host: String) = (0 until GIF_COUNT).map { Gif(it, host.ifEmpty { "127.0.0.1" }) }

        /** CRC-64/XZ (ECMA-182, reflected), as OSS reports in x-oss-hash-crc64ecma. */
        fun crc64(data: ByteArray): Long {
            var crc = -1L
            for (b in data) {
                crc = crc xor (b.toLong() and 0xFF)
                repeat(8) { crc = if (crc and 1L != 0L) (crc ushr 1) xor -0x3693a86a2878f0beL else crc ushr 1 }
            }
            return crc.inv()
        }

        /** The game screen's H5 page: it speaks to the app through the JS bridge functions the game screen registers. */
        val GAME_PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1"><title>game</title></head>
<body style="margin:0;font-family:sans-serif;background:#123">
<div id="status" style="color:#fff;padding:8px">socket: 0</div>
<canvas id="pond" width="360" height="360" style="background:#245;touch-action:none"></canvas>
<div style="padding:8px"><input id="to" placeholder="uid" size="8"><button onclick="call(0)">text chat</button><button onclick="call(1)">voice chat</button>
<button onclick="route('/chatRequestList',{chatType:0,style:1})">requests</button><button onclick="route('/userProfileCard',{uid:+val('to')})">card</button></div>
<pre id="log" style="color:#9cf;font-size:11px;padding:8px;white-space:pre-wrap"></pre>
<script>
var uid = +(new URLSearchParams(location.search).get('userId') || 0), me = {x: 180, y: 180}, seq = 0;
function val(id) { return document.getElementById(id).value; }
function log(s) { var l = document.getElementById('log'); l.textContent = (s + '\n' + l.textContent).slice(0, 4000); }
function bridge(f) { if (window.WebViewJavascriptBridge) f(WebViewJavascriptBridge); else document.addEventListener('WebViewJavascriptBridgeReady', function () { f(WebViewJavascriptBridge); }, false); }
function send(cmd, data) { bridge(function (b) { b.callHandler('app_socketSendMessage', JSON.stringify({code: 0, msgId: '' + uid + Date.now() + (seq++ % 100), data: data, msgType: 0, cmd: cmd}), function () {}); }); }
function route(path, param) { bridge(function (b) { b.callHandler('app_UIRouter', JSON.stringify({url: 'kedou://game' + path, param: JSON.stringify(param)}), function () {}); }); }
function call(type) { send('request_chat', {uid: +val('to'), chatType: type, op: 0}); }
function draw() { var c = document.getElementById('pond').getContext('2d'); c.clearRect(0, 0, 360, 360); c.strokeStyle = '#468';
  for (var i = 0; i <= 360; i += 120) { c.beginPath(); c.moveTo(i, 0); c.lineTo(i, 360); c.moveTo(0, i); c.lineTo(360, i); c.stroke(); }
  c.fillStyle = '#fd0'; c.beginPath(); c.arc(me.x, me.y, 10, 0, 7); c.fill(); }
document.getElementById('pond').addEventListener('click', function (e) { me.x = e.offsetX; me.y = e.offsetY; draw(); send('player_move', {x: me.x, y: me.y, r: 0}); });
bridge(function (b) {
  if (b.init) try { b.init(function (m, cb) { cb && cb('{}'); }); } catch (e) {}
  b.registerHandler('js_socketStatus', function (data, cb) { var s = JSON.parse(data || '{}').status; document.getElementById('status').textContent = 'socket: ' + s; if (s == 2) send('player_move', {x: me.x, y: me.y, r: 0}); cb && cb('{}'); });
  b.registerHandler('js_socketRecvMessage', function (data, cb) { log(data); try { var m = JSON.parse(data), d = typeof m.data == 'string' ? JSON.parse(m.data || '{}') : m.data;
    if (m.cmd == 'game_pos_updata' && d.pos) { me.x = d.pos.x; me.y = d.pos.y; draw(); } } catch (e) {} cb && cb('{}'); });
});
draw();
</script></body></html>"""
    }
}
