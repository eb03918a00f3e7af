/*
 * Stands in for the app's long-connection servers: the match websocket (codes 1001 start,
 * 1002 stop, 1003 end in; 101001 matched, 101003 ended, 888888 user sync, 888889 daily reset out;
 * code 0 is an ack) and the game websocket (cmds request_chat, agree_chat, end_chat, send_textMsg,
 * circle_micro_open/close, player_status_input, player_move, user_tp in; start_chat, push_end_chat,
 * circle_enter, circle_exit, game_pos_updata out). A connection is the user named by its
 * uid/sessionid headers.
 */
package com.belrozo.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class SocketHub(private val s: Store) {
    private class Conn(val uid: Int, val match: Boolean, val ws: WebSocket) {
        val unacked = LinkedHashSet<String>()
        /** true on the game path, or once the connection has sent a game cmd */
        var game = !match
    }

    private val gson = Gson()
    private val conns = ArrayList<Conn>()
    /** uid -> expected gender (-1 any) of users waiting for a match. */
    private val waiting = LinkedHashMap<Int, Int>()
    /** uid -> partner of a running cafe match. */
    private val partners = HashMap<Int, Int>()
    private var msgSeq = 0L

    init {
        s.online = { uid -> conns.any { it.uid == uid } }
    }

    /** The upgrade of one connection, or null when uid/sessionid do not name a live session. */
    fun listener(req: HttpRequest): WebSocketListener? {
        val uid = req.headers["uid"]?.toIntOrNull() ?: return null
        val session = synchronized(s) { s.sessions[req.headers["sessionid"] ?: ""] } ?: return null
        if (session.first != uid || session.second < System.currentTimeMillis()) return null
        val match = req.path == "/websocket"
        return object : WebSocketListener() {
            var conn: Conn? = null
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(s) {
                val c = Conn(uid, match, webSocket)
                conn = c
                conns.add(c)
                val u = s.user(uid)
                val reset = s.daily(u)
                if (match) push(c, if (reset) 888889 else 888888, counts(u))
                else game(c, "game_pos_updata", mapOf("pos" to pos(u)))
            }

            override fun onMessage(webSocket: WebSocket, text: String) = synchronized(s) {
                val c = conn ?: return@synchronized
                val frame = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { return@synchronized }
                val cmd = frame.get("cmd")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
                if (cmd.isNotEmpty()) {
                    c.game = true
                    onGame(c, cmd, frame)
                } else onMatch(c, frame)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone()
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone()

            private fun gone() = synchronized(s) {
                val c = conn ?: return@synchronized
                conns.remove(c)
                if (conns.none { it.uid == uid && it.match }) waiting.remove(uid)
                if (conns.none { it.uid == uid && it.game }) s.users[uid]?.let { leaveCircle(it) }
            }
        }
    }

    fun closeAll() = synchronized(s) {
        conns.toList().forEach { it.ws.close(1001, "server stopping") }
        conns.clear()
    }

    private fun counts(u: User) = linkedMapOf("coffeeGenderCount" to u.coffeeGenderCount, "matchCount" to u.matchCount)

    private fun pos(u: User) = linkedMapOf("x" to u.x, "y" to u.y, "r" to u.r)

    private fun msgId() = "s" + System.currentTimeMillis() + (++msgSeq)

    /** A match frame to one connection; msgType 0 asks for an ack. */
    private fun push(c: Conn, code: Int, data: Any?, errCode: Int = 0, errMsg: String = "") {
        val id = msgId()
        if (errCode == 0) c.unacked.add(id)
        c.ws.send(gson.toJson(linkedMapOf("code" to code, "msgId" to id, "msgType" to if (errCode == 0) 0 else 1,
            "errCode" to errCode, "errMsg" to errMsg, "data" to data)))
    }

    private fun pushMatch(uid: Int, code: Int, data: Any?) = conns.filter { it.uid == uid && it.match }.forEach { push(it, code, data) }

    /** A game frame; msgType 1, so the match screen, which may share the socket, does not ack it. */
    private fun game(c: Conn, cmd: String, data: Any?, code: Int = 0, msg: String = "", msgId: String = msgId()) {
        c.ws.send(gson.toJson(linkedMapOf("cmd" to cmd, "code" to code, "msg" to msg, "msgId" to msgId, "msgType" to 1, "data" to data)))
    }

    private fun pushGame(uid: Int, cmd: String, data: Any?) = conns.filter { it.uid == uid }.forEach { game(it, cmd, data) }

    // ---------------------------------------------------------------- match

    private fun onMatch(c: Conn, frame: JsonObject) {
        val code = frame.get("code")?.asInt ?: return
        val u = s.user(c.uid)
        if (s.daily(u)) push(c, 888889, counts(u))
        when (code) {
            0 -> c.unacked.remove(frame.get("msgId")?.asString)
            1001 -> {
                val expect = (frame.get("data") as? JsonObject)?.get("expectGender")?.asInt ?: -1
                when {
                    u.matchCount <= 0 -> push(c, 101001, null, 2102, "No matches left today")
                    expect != -1 && u.coffeeGenderCount <= 0 -> push(c, 101001, null, 2101, "No filtered matches left today")
                    else -> {
                        waiting[u.uid] = expect
                        pair(u)
                    }
                }
            }
            1002 -> waiting.remove(u.uid)
            1003 -> {
                waiting.remove(u.uid)
                val other = partners.remove(u.uid)
                if (other != null) {
                    partners.remove(other)
                    pushMatch(other, 101003, linkedMapOf("uid" to u.uid))
                }
                pushMatch(u.uid, 101003, linkedMapOf("uid" to other))
            }
        }
    }

    private fun pair(u: User) {
        val expect = waiting[u.uid] ?: return
        val other = waiting.entries.firstOrNull { (uid, theirs) ->
            val o = s.users[uid]
            uid != u.uid && o != null && !s.blocked(u.uid, uid) && (expect == -1 || o.sex == expect) && (theirs == -1 || u.sex == theirs)
        } ?: return
        val o = s.user(other.key)
        val now = System.currentTimeMillis()
        for ((a, b, filter) in listOf(Triple(u, o, expect), Triple(o, u, other.value))) {
            waiting.remove(a.uid)
            partners[a.uid] = b.uid
            a.matchCount--
            if (filter != -1) a.coffeeGenderCount--
            s.matched.getOrPut(a.uid) { LinkedHashMap() }[b.uid] = ++s.seq to now
            pushMatch(a.uid, 101001, linkedMapOf(
                "matcher" to linkedMapOf("uid" to b.uid, "name" to b.name, "image" to b.image, "sex" to b.sex),
                "createUnix" to now / 1000, "seconds" to MATCH_SECONDS) + counts(a))
        }
    }

    // ---------------------------------------------------------------- game

    private fun obj(frame: JsonObject): JsonObject {
        val d: JsonElement? = frame.get("data")
        return when {
            d == null || d.isJsonNull -> JsonObject()
            d.isJsonObject -> d.asJsonObject
            d.isJsonPrimitive -> try { JsonParser.parseString(d.asString).asJsonObject } catch (e: Exception) { JsonObject() }
            else -> JsonObject()
        }
    }

    private fun JsonObject.int(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 0
    private fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun onGame(c: Conn, cmd: String, frame: JsonObject) {
        val d = obj(frame)
        val me = s.user(c.uid)
        val id = frame.get("msgId")?.takeIf { it.isJsonPrimitive }?.asString ?: msgId()
        val error = when (cmd) {
            "request_chat" -> requestChat(me, d.int("uid"), d.int("chatType"), d.int("op"))
            "agree_chat" -> agreeChat(me, d.int("uid"), d.int("chatType"), d.int("op"))
            "end_chat" -> endChat(me, d.str("roomId"))
            "send_textMsg" -> {
                val text = d.str("text").trim()
                if (text.isEmpty()) "empty text" else {
                    s.publicTexts[text] = (s.publicTexts[text] ?: 0) + 1
                    conns.filter { it.game && it.uid != me.uid }.forEach { game(it, "send_textMsg", linkedMapOf("uid" to me.uid, "name" to me.name, "text" to text)) }
                    null
                }
            }
            "circle_micro_open", "circle_micro_close" -> {
                if (me.circleId == null || me.circleId != d.str("circleId")) "not in this circle" else {
                    me.mic = if (cmd == "circle_micro_open") 1 else 0
                    members(me.circleId!!).filter { it.uid != me.uid }.forEach { pushGame(it.uid, "circle_enter", linkedMapOf("circleId" to me.circleId, "mic" to me.mic, "uid" to me.uid)) }
                    null
                }
            }
            "player_status_input" -> {
                val data = linkedMapOf("userId" to me.uid, "pos" to pos(me))
                conns.filter { it.game && it.uid != me.uid }.forEach { game(it, cmd, data) }
                null
            }
            "player_move" -> { move(me, d.int("x"), d.int("y"), d.int("r")); null }
            // teleport to another player's place
            "user_tp" -> s.users[d.int("uid")]?.let { move(me, it.x, it.y, it.r); null } ?: "user not found"
            else -> "unknown cmd"
        }
        game(c, cmd, null, if (error == null) 0 else 1, error ?: "", id)
    }

    private fun move(me: User, x: Int, y: Int, r: Int) {
        me.x = x.coerceIn(0, WORLD - 1)
        me.y = y.coerceIn(0, WORLD - 1)
        me.r = r
        pushGame(me.uid, "game_pos_updata", linkedMapOf("pos" to pos(me)))
        val circle = "c${me.x / CELL}_${me.y / CELL}"
        if (circle == me.circleId) return
        leaveCircle(me)
        me.circleId = circle
        me.mic = 0
        // everyone in the circle learns of the newcomer, and the newcomer of everyone there
        members(circle).forEach { o ->
            pushGame(o.uid, "circle_enter", linkedMapOf("circleId" to circle, "mic" to me.mic, "uid" to me.uid))
            if (o.uid != me.uid) pushGame(me.uid, "circle_enter", linkedMapOf("circleId" to circle, "mic" to o.mic, "uid" to o.uid))
        }
    }

    private fun members(circle: String) = s.users.values.filter { it.circleId == circle && conns.any { c -> c.uid == it.uid && c.game } }

    private fun leaveCircle(u: User) {
        val old = u.circleId ?: return
        u.circleId = null
        u.mic = 0
        val rest = members(old)
        (rest + u).forEach { pushGame(it.uid, "circle_exit", linkedMapOf("uid" to u.uid, "circleId" to old, "number" to rest.size)) }
    }

    private fun requestChat(me: User, to: Int, chatType: Int, op: Int): String? {
        val target = s.users[to] ?: return "user not found"
        if (to == me.uid) return "cannot call yourself"
        if (s.blocked(me.uid, to)) return "blocked"
        s.callRequests.removeAll { it.from == me.uid && it.to == to && it.chatType == chatType }
        if (op == 0) {
            s.callRequests.add(CallRequest(me.uid, to, chatType, System.currentTimeMillis() / 1000))
            pushGame(target.uid, "request_chat", linkedMapOf("user" to s.info(me), "chatType" to chatType))
        }
        return null
    }

    private fun agreeChat(me: User, from: Int, chatType: Int, op: Int): String? {
        val now = System.currentTimeMillis() / 1000
        s.callRequests.removeAll { now - it.createUnix > REQUEST_SECONDS }
        if (op != 0) {
            // refuse: one requester, or all of this chat type when uid is 0
            s.callRequests.removeAll { it.to == me.uid && it.chatType == chatType && (from == 0 || it.from == from) }
            return null
        }
        val request = s.callRequests.firstOrNull { it.from == from && it.to == me.uid && it.chatType == chatType } ?: return "request expired"
        s.callRequests.remove(request)
        val other = s.user(from)
        val roomId = "chat_${++s.seq}"
        s.chats[roomId] = Triple(other.uid, me.uid, chatType)
        for ((a, b) in listOf(me to other, other to me)) {
            pushGame(a.uid, "start_chat", linkedMapOf("user" to s.info(b), "chatType" to chatType, "roomId" to roomId,
                "pullStreamId" to "${roomId}_${b.uid}", "pushStreamId" to "${roomId}_${a.uid}", "seconds" to CHAT_SECONDS, "createUnix" to now))
        }
        return null
    }

    private fun endChat(me: User, roomId: String): String? {
        val chat = s.chats[roomId] ?: return "room not found"
        if (me.uid != chat.first && me.uid != chat.second) return "not in this room"
        s.chats.remove(roomId)
        val other = if (me.uid == chat.first) chat.second else chat.first
        pushGame(other, "push_end_chat", linkedMapOf("roomId" to roomId, "uid" to me.uid))
        return null
    }

    companion object {
        const val MATCH_SECONDS = 180
        const val CHAT_SECONDS = 600
        const val REQUEST_SECONDS = 100L
        const val WORLD = 360
        const val CELL = 120
    }
}
