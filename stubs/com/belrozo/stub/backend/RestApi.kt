/*
 * Stands in for the app's REST backend (the paths of com/belrozo/data/api and UrlConstants):
 * form POSTs signed as SignatureInterceptor signs them, answered in the envelope
 * {"errCode":0,"errMsg":"","data":...} that HttpResponse reads.
 */
package com.belrozo.stub.backend

import com.belrozo.base.utils.SecretUtils
import com.google.gson.Gson
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.stub.ImServer
import com.google.gson.JsonParser
import java.util.UUID

internal class Call(val req: HttpRequest, val p: Map<String, String>, val me: User?) {
    fun str(k: String) = p[k].orEmpty()
    fun int(k: String) = p[k]?.trim()?.toIntOrNull()
    fun long(k: String) = p[k]?.trim()?.toLongOrNull()
    val user: User get() = me ?: throw ApiError(305, "session invalid")
}

internal class RestApi(private val s: Store) {
    private val gson = Gson()
    private val routes = HashMap<String, (Call) -> Any>()
    private val open = setOf(
        "/user/login", "/user/register", "/user/config/tags", "/app/config", "/app/config/game",
        "/coffee/config", "/post/categories", "/connectTest"
    )

    fun handles(path: String) = routes.containsKey(path)

    fun handle(req: HttpRequest): HttpReply {
        val p = req.form() + req.query
        val reply = try {
            checkSign(p)
            val me = synchronized(s) { p["sessionid"]?.let { sid -> s.sessions[sid] } }
                ?.takeIf { it.second > System.currentTimeMillis() }?.let { s.users[it.first] }
            if (me == null && req.path !in open) throw ApiError(305, "session invalid")
            val data = synchronized(s) {
                me?.lastActionTime = System.currentTimeMillis()
                me?.let { s.daily(it) }
                routes.getValue(req.path)(Call(req, p, me))
            }
            linkedMapOf("errCode" to 0, "errMsg" to "", "data" to data)
        } catch (e: ApiError) {
            linkedMapOf("errCode" to e.code, "errMsg" to (e.message ?: ""))
        }
        return HttpReply(200, gson.toJson(reply))
    }

    /** sign = upper-case hex SHA-1 of SECRET + sorted key+value pairs (less sign, useCache0) + SECRET. */
    private fun checkSign(p: Map<String, String>) {
        val sb = StringBuilder(SECRET)
        p.keys.filter { it != "sign" && it != "useCache0" }.sorted().forEach { sb.append(it).append(p[it]) }
        sb.append(SECRET)
        val sign = SecretUtils.byte2hex(SecretUtils.getSHA1Digest(sb.toString()), true)
        if (p["sign"] != sign) throw ApiError(301, "sign error")
    }

    private fun route(vararg paths: String, f: (Call) -> Any) = paths.forEach { routes[it] = f }

    private fun <T> page(list: List<T>, after: (T) -> Boolean, size: Int): List<T> {
        val i = list.indexOfFirst(after)
        return if (i < 0) emptyList() else list.subList(i, minOf(list.size, i + size))
    }

    private val ok = emptyMap<String, Any>()

    private fun login(u: User): Map<String, Any?> {
        val sid = UUID.randomUUID().toString().replace("-", "")
        s.sessions[sid] = u.uid to System.currentTimeMillis() + Store.SESSION_MS
        u.lastActionTime = System.currentTimeMillis()
        imProfile(u)
        return linkedMapOf("info" to s.info(u), "sessionid" to sid, "imToken" to UUID.randomUUID().toString(), "uid" to u.uid)
    }

    /** The IM account's profile follows the user's, as this server keeps it through the IM server's API. */
    private fun imProfile(u: User) = ImServer.get().setProfile(u.uid.toString(), u.name, u.image,
        when (u.sex) { 1 -> GenderEnum.MALE; 2 -> GenderEnum.FEMALE; else -> GenderEnum.UNKNOWN })

    private fun post(c: Call): Post = s.posts[c.long("postId")] ?: throw ApiError(404, "post not found")

    private fun feedList(c: Call, source: List<Post>): Map<String, Any?> {
        val cursor = c.long("cursor") ?: 0L
        val visible = source.filter { !s.blocked(c.user.uid, it.uid) }.sortedByDescending { it.id }
        val list = page(visible, { cursor <= 0 || it.id < cursor }, 10)
        return linkedMapOf("cursor" to (list.lastOrNull()?.id ?: cursor), "posts" to list.map { s.feedBean(it, c.user.uid) })
    }

    private fun friendsOf(uid: Int) = s.friends[uid]?.keys ?: emptySet<Int>()

    private fun toggle(set: MutableSet<Int>, uid: Int, on: Boolean) = if (on) set.add(uid) else set.remove(uid)

    init {
        // --- users and sessions
        route("/user/login") { c ->
            val key = c.str("loginType") + ":" + c.str("openId")
            val uid = s.logins[key] ?: throw ApiError(2002, "not registered")
            login(s.user(uid))
        }
        route("/user/register") { c ->
            val key = c.str("loginType") + ":" + c.str("openId")
            if (c.str("openId").isEmpty()) throw ApiError(400, "openId missing")
            s.logins[key]?.let { return@route login(s.user(it)) }
            if (c.str("name").isBlank()) throw ApiError(2003, "name missing")
            val u = s.newUser(c.str("name"), c.int("sex") ?: 0, c.str("birthday"), c.str("image"), c.str("tags"),
                c.req.headers["country"] ?: c.req.headers["deviceCountry"], c.req.headers["language"])
            s.logins[key] = u.uid
            if (c.str("bindType").isNotEmpty() && c.str("bindId").isNotEmpty()) s.logins[c.str("bindType") + ":" + c.str("bindId")] = u.uid
            s.daily(u)
            login(u)
        }
        route("/user/config/tags") { c ->
            val mine = c.me?.tags ?: emptyList<Int>()
            s.tags.map { (id, name, emoji) -> linkedMapOf("tagId" to id, "name" to name, "emoji" to emoji, "checked" to (id in mine)) }
        }
        route("/user/info") { c ->
            val u = s.user(c.int("uid")?.takeIf { it != 0 } ?: c.user.uid)
            linkedMapOf("info" to s.info(u), "helloCount" to c.user.tagChatCount)
        }
        route("/user/info/update") { c ->
            val u = c.user
            c.p["name"]?.takeIf { it.isNotBlank() }?.let { u.name = it }
            c.p["birthday"]?.takeIf { it.isNotBlank() }?.let { u.birthday = it }
            c.p["image"]?.takeIf { it.isNotBlank() }?.let { u.image = it }
            c.p["tags"]?.let { u.tags = s.parseIds(it) }
            c.p["country"]?.takeIf { it.isNotBlank() }?.let { u.country = it }
            imProfile(u)
            s.info(u)
        }
        route("/user/bind/fb") { c ->
            c.user.fbToken = c.str("token").ifEmpty { throw ApiError(400, "token missing") }
            ok
        }
        route("/user/favor/send") { c ->
            val to = s.user(c.int("uid")).uid
            if (to == c.user.uid) throw ApiError(400, "cannot like yourself")
            val old = s.favors[c.user.uid to to]
            s.favors[c.user.uid to to] = (old?.first ?: 0) + 1 to System.currentTimeMillis()
            ok
        }
        route("/user/favor/detail/list") { c ->
            val uid = c.int("uid")?.takeIf { it != 0 } ?: c.user.uid
            val all = s.favors.entries.filter { it.key.second == uid }.sortedByDescending { it.value.second }
            // pages count from 0, as the likes page asks for them (UserLikeViewModel)
            val list = all.drop(maxOf(0, c.int("page") ?: 0) * 20).take(20)
            linkedMapOf("favors" to list.map { (k, v) ->
                linkedMapOf("fromUser" to s.info(s.user(k.first)), "toUid" to uid.toString(), "favorNums" to v.first,
                    "favorDate" to v.second, "canReplyFavor" to (uid == c.user.uid && !s.favors.containsKey(uid to k.first)))
            })
        }
        route("/user/blacklist/list") { c ->
            linkedMapOf("users" to (s.blacklist[c.user.uid] ?: emptySet<Int>()).mapNotNull { s.users[it] }.map { s.info(it) }, "lastId" to 0)
        }
        route("/user/blacklist/add") { c ->
            val to = s.user(c.int("toUid")).uid
            s.blacklist.getOrPut(c.user.uid) { LinkedHashSet() }.add(to)
            s.friends[c.user.uid]?.remove(to); s.friends[to]?.remove(c.user.uid)
            s.applies.remove(c.user.uid to to); s.applies.remove(to to c.user.uid)
            ok
        }
        route("/user/blacklist/del") { c -> s.blacklist[c.user.uid]?.remove(c.int("toUid")); ok }
        route("/report/add") { c ->
            s.user(c.int("toUid"))
            s.reports.add(c.p.filterKeys { it !in SIGNED } + ("from" to c.user.uid.toString())); ok
        }
        route("/feedback/add") { c ->
            if (c.str("text").isBlank() && c.str("imgs").isBlank()) throw ApiError(400, "empty feedback")
            s.feedbacks.add(c.p.filterKeys { it !in SIGNED } + ("from" to c.user.uid.toString())); ok
        }

        // --- tags
        route("/user/tags/sort") { c ->
            linkedMapOf("count" to c.user.tagChatCount, "tags" to s.tags.map { (id, name, emoji) ->
                linkedMapOf("tagId" to id, "name" to name, "emoji" to emoji, "checked" to (id in c.user.tags))
            })
        }
        route("/user/tags/top") { c ->
            s.tags.sortedByDescending { t -> s.users.values.count { t.first in it.tags } }.take(8).map { (id, name, emoji) ->
                linkedMapOf("tagId" to id, "name" to name, "emoji" to emoji, "checked" to (id in c.user.tags))
            }
        }
        route("/user/tags/add") { c ->
            val id = c.int("tagId")?.takeIf { t -> s.tags.any { it.first == t } } ?: throw ApiError(404, "tag not found")
            if (id !in c.user.tags) c.user.tags.add(id); ok
        }
        route("/user/tags/del") { c -> c.user.tags.remove(c.int("tagId")); ok }
        route("/user/tags/recommend") { c ->
            val tag = c.int("tagId")
            val all = s.users.values.filter { it.uid != c.user.uid && !s.blocked(c.user.uid, it.uid) && (tag == null || tag in it.tags) }
                .sortedByDescending { it.lastActionTime }
            val pageNo = maxOf(0, c.int("page") ?: 0) // TagHotUserViewModel counts pages from 0
            linkedMapOf("users" to all.drop(pageNo * 20).take(20).map { s.relationUser(c.user.uid, it) }, "count" to c.user.tagChatCount)
        }
        route("/tag/relation/add") { c ->
            val other = s.user(c.int("uid"))
            val chats = s.tagChats.getOrPut(c.user.uid) { LinkedHashMap() }
            if (!chats.containsKey(other.uid)) {
                if (c.user.tagChatCount <= 0) throw ApiError(2201, "no tag chats left today")
                c.user.tagChatCount--
                chats[other.uid] = 0
            }
            s.relationUser(c.user.uid, other)
        }
        route("/tag/relation/friend") { c ->
            val other = s.user(c.int("uid"))
            val chats = s.tagChats.getOrPut(c.user.uid) { LinkedHashMap() }
            if (chats[other.uid] != 1 && s.tagChats[other.uid]?.get(c.user.uid) != 1) {
                if (c.user.tagChatCount <= 0) throw ApiError(2201, "no tag chats left today")
                c.user.tagChatCount--
            }
            chats[other.uid] = 1
            s.relationUser(c.user.uid, other)
        }
        route("/tag/relation/list") { c ->
            val others = (s.tagChats[c.user.uid]?.keys ?: emptySet<Int>()) + s.tagChats.filter { c.user.uid in it.value }.keys
            linkedMapOf("users" to others.distinct().mapNotNull { s.users[it] }.filter { !s.blocked(c.user.uid, it.uid) }
                .map { s.relationUser(c.user.uid, it) })
        }

        // --- friends
        route("/friend/list") { c ->
            val list = (s.friends[c.user.uid] ?: LinkedHashMap()).entries.sortedByDescending { it.value }.mapNotNull { (uid, t) ->
                s.users[uid]?.let { linkedMapOf("uid" to uid, "info" to s.info(it), "relation" to 3, "friendTime" to t) }
            }
            linkedMapOf("friends" to list, "users" to list, "count" to list.size)
        }
        route("/friend/list/apply") { c ->
            val all = s.applies.entries.filter { it.key.second == c.user.uid }.sortedByDescending { it.value.first }
            val lastId = c.long("lastId") ?: 0L
            val list = page(all, { lastId <= 0 || it.value.first < lastId }, 20)
            linkedMapOf("friends" to list.map { (k, v) -> linkedMapOf("uid" to k.first, "applyTime" to v.second, "info" to s.info(s.user(k.first))) },
                "lastId" to (list.lastOrNull()?.value?.first ?: lastId), "count" to all.size)
        }
        val add = { me: User, uid: Int ->
            val other = s.user(uid)
            if (other.uid == me.uid) throw ApiError(400, "cannot add yourself")
            if (s.blocked(me.uid, other.uid)) throw ApiError(2301, "blocked")
            when (s.relation(me.uid, other.uid)) {
                2 -> s.makeFriends(me.uid, other.uid)
                0 -> s.applies[me.uid to other.uid] = ++s.seq to System.currentTimeMillis()
            }
        }
        route("/friend/add") { c -> add(c.user, c.int("fuid") ?: 0); ok }
        route("/friend/add/batch") { c -> s.parseIds(c.str("fuids")).forEach { add(c.user, it) }; ok }
        route("/friend/add/all") { c ->
            s.applies.keys.filter { it.second == c.user.uid }.forEach { s.makeFriends(it.first, it.second) }; ok
        }
        route("/friend/disagree") { c -> s.applies.remove((c.int("fuid") ?: 0) to c.user.uid); ok }
        route("/friend/disagree/batch") { c -> s.parseIds(c.str("fuids")).forEach { s.applies.remove(it to c.user.uid) }; ok }
        route("/friend/del") { c ->
            val f = c.int("fuid") ?: 0
            s.friends[c.user.uid]?.remove(f); s.friends[f]?.remove(c.user.uid); ok
        }
        route("/friend/recently") { c ->
            val all = (s.matched[c.user.uid] ?: LinkedHashMap()).entries.sortedByDescending { it.value.first }
            val lastId = c.long("lastId") ?: 0L
            val list = page(all, { lastId <= 0 || it.value.first < lastId }, 20)
            linkedMapOf("friends" to list.mapNotNull { (uid, v) ->
                s.users[uid]?.let {
                    val rel = s.relation(c.user.uid, uid)
                    linkedMapOf("uid" to uid, "info" to s.info(it), "relation" to rel, "isNeedAccept" to (rel == 2), "matchTime" to v.second)
                }
            }, "lastId" to (list.lastOrNull()?.value?.first ?: lastId).toString())
        }

        // --- feed
        route("/post/categories") { _ ->
            linkedMapOf("postCategories" to s.categories.map { (id, v) ->
                linkedMapOf("primaryCategoryId" to id.toString(), "text" to v.first, "icon" to "",
                    "secondCategories" to v.second.map { (sid, t) -> linkedMapOf("secondCategoryId" to sid.toString(), "text" to t, "icon" to "") })
            })
        }
        route("/post/list") { c ->
            val primary = c.int("primaryCategoryId")
            val second = c.int("secondCategoryId")
            feedList(c, s.posts.values.filter { (primary == null || it.primary == primary) && (second == null || it.second == second) })
        }
        route("/post/my") { c ->
            val uid = c.int("uid")?.takeIf { it != 0 } ?: c.user.uid
            feedList(c, s.posts.values.filter { it.uid == uid })
        }
        route("/post/friend/list") { c ->
            s.friendFeedSeen[c.user.uid] = System.currentTimeMillis()
            val f = friendsOf(c.user.uid)
            feedList(c, s.posts.values.filter { it.uid in f })
        }
        route("/post/friend/new/list") { c ->
            val seen = s.friendFeedSeen[c.user.uid] ?: 0L
            val f = s.friends[c.user.uid] ?: LinkedHashMap()
            f.filterKeys { uid -> s.posts.values.any { it.uid == uid && it.createTime > seen } }.mapNotNull { (uid, t) ->
                s.users[uid]?.let { linkedMapOf("uid" to uid, "info" to s.info(it), "relation" to 3, "friendTime" to t) }
            }
        }
        route("/post/bottle") { c ->
            val uid = c.int("uid") ?: 0
            val first = c.long("postId") ?: 0L
            val cursor = c.long("cursor") ?: 0L
            val source = s.posts.values.filter { (uid == 0 || it.uid == uid) && !s.blocked(c.user.uid, it.uid) }.sortedByDescending { it.id }
            val start = if (cursor > 0) cursor else first + 1
            val list = page(source, { start <= 1 || it.id < start }, 10)
            linkedMapOf("cursor" to (list.lastOrNull()?.id ?: cursor), "posts" to list.map { s.feedBean(it, c.user.uid) })
        }
        route("/post/view/add") { c -> post(c).views.add(c.user.uid); ok }
        route("/post/like") { c ->
            val p = post(c)
            if (p.likes.add(c.user.uid)) s.notify(p.uid, c.user.uid, 2, p.id, 0, 0, "liked your post")
            ok
        }
        route("/post/unlike") { c -> post(c).likes.remove(c.user.uid); ok }
        route("/post/del") { c ->
            val p = post(c)
            if (p.uid != c.user.uid) throw ApiError(403, "not your post")
            s.posts.remove(p.id)
            s.comments.values.removeAll { it.postId == p.id }
            ok
        }
        route("/post/create") { c ->
            val attachment = c.str("attachment").ifBlank { "{}" }
            try { JsonParser.parseString(attachment).asJsonObject } catch (e: Exception) { throw ApiError(400, "bad attachment") }
            val primary = c.int("primaryCategoryId") ?: 0
            val second = c.int("secondCategoryId") ?: 0
            if (primary != 0 && !s.categories.containsKey(primary)) throw ApiError(404, "category not found")
            if (second != 0 && s.categories[primary]?.second?.none { it.first == second } != false) throw ApiError(404, "category not found")
            val p = s.newPost(c.user.uid, c.str("content"), primary, second, c.int("postType") ?: 0, attachment,
                c.int("x") ?: 0, c.int("y") ?: 0, c.str("random") == "1")
            if (p.content.isBlank() && s.images(p).isEmpty() && attachment.length <= 2) {
                s.posts.remove(p.id); throw ApiError(400, "empty post")
            }
            linkedMapOf("postId" to p.id.toString())
        }
        route("/post/notices") { c ->
            val cursor = c.int("cursor") ?: 0
            val all = s.notices.filter { it.toUid == c.user.uid }.sortedByDescending { it.id }
            val list = page(all, { cursor <= 0 || it.id < cursor }, 20)
            linkedMapOf("cursor" to (list.lastOrNull()?.id ?: cursor), "notices" to list.map { n ->
                linkedMapOf("user" to s.users[n.opUid]?.let { s.info(it) }, "notice" to linkedMapOf(
                    "isRead" to n.isRead, "commentId" to n.commentId.toInt(), "createTime" to n.createTime, "id" to n.id,
                    "notice" to n.text, "opType" to n.opType, "postId" to n.postId.toString(),
                    "postImage" to s.posts[n.postId]?.let { s.images(it).firstOrNull() },
                    "commentParentId" to n.commentParentId.toString(), "opUid" to n.opUid))
            })
        }
        route("/post/notice/read") { c ->
            val id = c.int("id")
            s.notices.filter { it.toUid == c.user.uid && (id == null || id == 0 || it.id == id) }.forEach { it.isRead = 1 }; ok
        }
        route("/post/least/image") { c ->
            val uid = c.int("uid")?.takeIf { it != 0 } ?: c.user.uid
            linkedMapOf("leastImages" to s.posts.values.filter { it.uid == uid }.sortedByDescending { it.id }.flatMap { s.images(it) }.take(9))
        }

        // --- comments
        route("/comments/list/v2", "/comments/list") { c ->
            val p = post(c)
            val cursor = c.long("cursor") ?: 0L
            val tops = s.comments.values.filter { it.postId == p.id && it.pid == 0L }.sortedByDescending { it.id }
            val list = page(tops, { cursor <= 0 || it.id < cursor }, 20)
            linkedMapOf("post" to s.feedBean(p, c.user.uid), "list" to list.map { top ->
                linkedMapOf("parent" to s.commentUser(top, c.user.uid),
                    "childes" to s.comments.values.filter { it.pid == top.id }.take(3).map { s.commentUser(it, c.user.uid) })
            }, "cursor" to (list.lastOrNull()?.id ?: cursor).toString())
        }
        route("/comments/list/child") { c ->
            val top = s.comments[c.long("commentId")] ?: throw ApiError(404, "comment not found")
            val lastId = c.long("lastId") ?: 0L
            linkedMapOf("parent" to s.commentUser(top, c.user.uid),
                "childes" to s.comments.values.filter { it.pid == top.id && it.id > lastId }.take(20).map { s.commentUser(it, c.user.uid) })
        }
        route("/comments/add") { c ->
            val p = post(c)
            if (c.str("content").isBlank()) throw ApiError(400, "empty comment")
            val parent = c.long("pid")?.takeIf { it != 0L }?.let { s.comments[it] ?: throw ApiError(404, "comment not found") }
            val top = parent?.let { if (it.pid == 0L) it else s.comments[it.pid] ?: it }
            val toUid = c.int("toUid") ?: parent?.uid ?: 0
            val cm = s.newComment(p.id, c.user.uid, top?.id ?: 0L, toUid, c.str("content"))
            s.notify(p.uid, c.user.uid, 1, p.id, cm.id, cm.pid, cm.content)
            if (toUid != p.uid) s.notify(toUid, c.user.uid, 4, p.id, cm.id, cm.pid, cm.content)
            s.commentUser(cm, c.user.uid)
        }
        route("/comments/like", "/comments/unlike") { c ->
            val cm = s.comments[c.long("commentId")] ?: throw ApiError(404, "comment not found")
            val on = c.str("state") != "0"
            if (c.req.path.endsWith("unlike")) {
                toggle(cm.unlikes, c.user.uid, on)
                if (on) cm.likes.remove(c.user.uid)
            } else {
                if (toggle(cm.likes, c.user.uid, on) && on) s.notify(cm.uid, c.user.uid, 5, cm.postId, cm.id, cm.pid, cm.content)
                if (on) cm.unlikes.remove(c.user.uid)
            }
            ok
        }
        route("/comments/del") { c ->
            val cm = s.comments[c.long("commentId")] ?: throw ApiError(404, "comment not found")
            if (cm.uid != c.user.uid && s.posts[cm.postId]?.uid != c.user.uid) throw ApiError(403, "not your comment")
            s.comments.remove(cm.id)
            s.comments.values.removeAll { it.pid == cm.id }
            ok
        }

        // --- config
        route("/app/config") { c ->
            val host = c.req.host.ifEmpty { "127.0.0.1" }
            linkedMapOf("domain" to "http://$host/${Storage.BUCKET}", "serverUnix" to System.currentTimeMillis() / 1000,
                "unlockFriend" to Store.TAG_CHAT_PER_DAY,
                "abTest" to linkedMapOf("coffee_match" to listOf(if ((c.me?.uid ?: 0) % 2 == 0) "A" else "B")),
                "defaultMatchCount" to Store.FILTER_PER_DAY)
        }
        route("/app/config/game") { c ->
            val hot = s.publicTexts.entries.sortedByDescending { it.value }.map { it.key }
            linkedMapOf("hotMsg" to (hot + HOT_MSG).distinct().take(10),
                "gifRecommend" to Storage.gifs(c.req.host).take(6).map { linkedMapOf("height" to it.h, "imgUrl" to it.url, "width" to it.w) })
        }
        route("/coffee/config") { _ ->
            linkedMapOf("frameTimeInterval" to 3, "dareContents" to DARES, "truthContents" to TRUTHS, "openRemarks" to REMARKS)
        }
        route("/connectTest") { _ -> linkedMapOf("serverUnix" to System.currentTimeMillis() / 1000) }

        // --- rooms and call requests
        route("/room/enter/circle") { c ->
            val circleId = c.str("circleId").ifEmpty { throw ApiError(400, "circleId missing") }
            val room = s.rooms.getOrPut(circleId) { Room(circleId, "room_$circleId", (100000 + s.rooms.size).toString()) }
            room.members[c.user.uid] = System.currentTimeMillis()
            val info = linkedMapOf("imRoomId" to room.imRoomId, "roomId" to room.roomId, "circleId" to circleId,
                "number" to room.members.size, "uids" to room.members.keys.toList())
            linkedMapOf("info" to info, "imRoomId" to room.imRoomId, "roomId" to room.roomId, "zegoId" to circleId,
                "zegoPushSteamId" to "${circleId}_${c.user.uid}")
        }
        route("/room/heartbeat") { c ->
            val now = System.currentTimeMillis()
            s.rooms.values.forEach { r ->
                if (r.members.containsKey(c.user.uid)) r.members[c.user.uid] = now
                r.members.entries.removeAll { now - it.value > 90_000 }
            }
            linkedMapOf("rooms" to s.rooms.values.filter { c.user.uid in it.members }.map { it.roomId })
        }
        route("/room/leave") { c ->
            val room = s.rooms.values.firstOrNull { it.roomId == c.str("roomId") } ?: throw ApiError(404, "room not found")
            room.members.remove(c.user.uid); ok
        }
        route("/chat/request/list") { c ->
            val type = c.int("chatType")
            val now = System.currentTimeMillis() / 1000
            s.callRequests.removeAll { now - it.createUnix > SocketHub.REQUEST_SECONDS }
            linkedMapOf("users" to s.callRequests.filter { it.to == c.user.uid && (type == null || it.chatType == type) }.mapNotNull { r ->
                s.users[r.from]?.let {
                    linkedMapOf("user" to s.info(it), "chatType" to r.chatType, "createUnix" to r.createUnix,
                        "duration" to (SocketHub.REQUEST_SECONDS - (now - r.createUnix)))
                }
            })
        }
    }

    companion object {
        /** SignatureInterceptor.CONST_SECRET of the app. */
        const val SECRET = "YOUR_SIGN_SECRET"
        private val SIGNED = setOf("sessionid", "timestamp", "sign")
        private val HOT_MSG = listOf("Hi everyone!", "Anyone want to chat?", "Where are you from?", "Nice to meet you")
        private val DARES = listOf("Send a selfie with a funny face", "Sing one line of your favourite song", "Tell a joke")
        private val TRUTHS = listOf("What was your last dream about?", "Who is your celebrity crush?", "What makes you laugh most?")
        private val REMARKS = listOf("Hi", "Hello", "Nice to meet you", "What's up?", "How is your day?")
    }
}
