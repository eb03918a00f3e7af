/*
 * Stands in for the app backend's database: users, sessions, tags, friends, posts, comments, rooms
 * and call requests, held in memory for one BackendStub.start(), with the JSON views the app's
 * models read (UserInfo, RelationUserInfo, FeedBean, CommentUserBean, ...).
 */
package com.belrozo.stub.backend

import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap

internal class ApiError(val code: Int, message: String) : Exception(message)

internal class User(
    val uid: Int, var name: String, var sex: Int, var birthday: String, var image: String,
    var tags: MutableList<Int>, var country: String?, var language: String?, val createTime: Long
) {
    var lastActionTime = createTime
    var x = 0
    var y = 0
    var r = 0
    var mic = 0
    var circleId: String? = null
    var fbToken: String? = null
    // daily allowances, reset when `day` changes
    var day = ""
    var matchCount = 0
    var coffeeGenderCount = 0
    var tagChatCount = 0
}

internal class Post(
    val id: Long, val uid: Int, val content: String, val primary: Int, val second: Int, val postType: Int,
    val attachment: String, val x: Int, val y: Int, val random: Boolean, val createTime: Long
) {
    val likes = LinkedHashSet<Int>()
    val views = HashSet<Int>()
}

internal class Comment(
    val id: Long, val postId: Long, val uid: Int, val pid: Long, val toUid: Int, val content: String, val createTime: Long
) {
    val likes = HashSet<Int>()
    val unlikes = HashSet<Int>()
}

internal class Notice(
    val id: Int, val toUid: Int, val opUid: Int, val opType: Int, val postId: Long, val commentId: Long,
    val commentParentId: Long, val text: String, val createTime: Long
) {
    var isRead = 0
}

internal class Room(val circleId: String, val roomId: String, val imRoomId: String) {
    val members = LinkedHashMap<Int, Long>()
}

internal class CallRequest(val from: Int, val to: Int, val chatType: Int, val createUnix: Long)

internal class Store {
    val users = LinkedHashMap<Int, User>()
    val logins = HashMap<String, Int>()
    val sessions = HashMap<String, Pair<Int, Long>>()
    val favors = LinkedHashMap<Pair<Int, Int>, Pair<Int, Long>>()
    val blacklist = HashMap<Int, LinkedHashSet<Int>>()
    val reports = ArrayList<Map<String, String>>()
    val feedbacks = ArrayList<Map<String, String>>()
    val friends = HashMap<Int, LinkedHashMap<Int, Long>>()
    /** (from, to) -> (sequence, time ms) of a pending friend application. */
    val applies = LinkedHashMap<Pair<Int, Int>, Pair<Long, Long>>()
    /** uid -> other -> (sequence, time ms) of the last match between them. */
    val matched = HashMap<Int, LinkedHashMap<Int, Pair<Long, Long>>>()
    /** uid -> other -> isCanFriend, for tag chats opened by uid. */
    val tagChats = HashMap<Int, LinkedHashMap<Int, Int>>()
    val posts = TreeMap<Long, Post>()
    val comments = TreeMap<Long, Comment>()
    val notices = ArrayList<Notice>()
    val friendFeedSeen = HashMap<Int, Long>()
    val rooms = LinkedHashMap<String, Room>()
    val callRequests = ArrayList<CallRequest>()
    /** game 1:1 chat rooms: roomId -> (a, b, chatType) */
    val chats = LinkedHashMap<String, Triple<Int, Int, Int>>()
    val publicTexts = LinkedHashMap<String, Int>()
    var seq = 0L
    private var nextUid = 10001
    private var nextPost = 1_000_001L
    private var nextComment = 1L

    val tags = listOf(
        Triple(1, "Music", "\uD83C\uDFB5"), Triple(2, "Games", "\uD83C\uDFAE"), Triple(3, "Movies", "\uD83C\uDFAC"),
        Triple(4, "Travel", "\u2708\uFE0F"), Triple(5, "Food", "\uD83C\uDF55"), Triple(6, "Sports", "\u26BD"),
        Triple(7, "Pets", "\uD83D\uDC36"), Triple(8, "Books", "\uD83D\uDCDA"), Triple(9, "Art", "\uD83C\uDFA8"),
        Triple(10, "Anime", "\uD83C\uDF38"), Triple(11, "Fashion", "\uD83D\uDC57"), Triple(12, "Tech", "\uD83D\uDCBB")
    )

    /** primary id -> (text, seconds (id, text)) */
    val categories = linkedMapOf(
        1 to ("Daily" to listOf(101 to "Mood", 102 to "Selfie", 103 to "Food")),
        2 to ("Hobby" to listOf(201 to "Music", 202 to "Games", 203 to "Sports")),
        3 to ("Question" to listOf(301 to "Ask me", 302 to "Truth"))
    )

    fun newUser(name: String, sex: Int, birthday: String, image: String, tags: String, country: String?, language: String?): User {
        val u = User(nextUid++, name, sex, birthday, image, parseIds(tags), country, language, System.currentTimeMillis())
        users[u.uid] = u
        return u
    }

    fun newPost(uid: Int, content: String, primary: Int, second: Int, postType: Int, attachment: String, x: Int, y: Int, random: Boolean): Post {
        val p = Post(nextPost++, uid, content, primary, second, postType, attachment, x, y, random, System.currentTimeMillis())
        posts[p.id] = p
        return p
    }

    fun newComment(postId: Long, uid: Int, pid: Long, toUid: Int, content: String): Comment {
        val c = Comment(nextComment++, postId, uid, pid, toUid, content, System.currentTimeMillis())
        comments[c.id] = c
        return c
    }

    /** opType as the app reads it (FeedNoticeAdapter): 1 a comment on a post, 2 a post liked, 4 a reply, 5 a comment liked. */
    fun notify(toUid: Int, opUid: Int, opType: Int, postId: Long, commentId: Long, parentId: Long, text: String) {
        if (toUid == opUid || toUid == 0) return
        notices.add(Notice(notices.size + 1, toUid, opUid, opType, postId, commentId, parentId, text, System.currentTimeMillis()))
    }

    fun user(uid: Int?): User = users[uid] ?: throw ApiError(404, "user not found")

    /** "1,2" or a JSON array of uid strings, ["1","2"], as the friend batch calls send it. */
    fun parseIds(s: String?): MutableList<Int> =
        (s ?: "").split(',').mapNotNull { it.trim().trim('[', ']').trim().trim('"').toIntOrNull() }.distinct().toMutableList()

    /** Resets a user's daily allowances at a new day; true when it did. */
    fun daily(u: User): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (u.day == today) return false
        u.day = today
        u.matchCount = MATCH_PER_DAY
        u.coffeeGenderCount = FILTER_PER_DAY
        u.tagChatCount = TAG_CHAT_PER_DAY
        return true
    }

    fun blocked(a: Int, b: Int) = blacklist[a]?.contains(b) == true || blacklist[b]?.contains(a) == true

    fun areFriends(a: Int, b: Int) = friends[a]?.containsKey(b) == true

    /** 0 none, 1 `me` asked `other`, 2 `other` asked `me`, 3 friends. */
    fun relation(me: Int, other: Int): Int = when {
        areFriends(me, other) -> 3
        applies.containsKey(me to other) -> 1
        applies.containsKey(other to me) -> 2
        else -> 0
    }

    fun makeFriends(a: Int, b: Int) {
        val now = System.currentTimeMillis()
        friends.getOrPut(a) { LinkedHashMap() }[b] = now
        friends.getOrPut(b) { LinkedHashMap() }[a] = now
        applies.remove(a to b)
        applies.remove(b to a)
    }

    var online: (Int) -> Boolean = { false }

    fun info(u: User): Map<String, Any?> = linkedMapOf(
        "uid" to u.uid, "name" to u.name, "birthday" to u.birthday, "image" to u.image,
        "tags" to u.tags.joinToString(","), "lastActionTime" to u.lastActionTime, "country" to u.country,
        "language" to u.language,
        "online" to if (online(u.uid) || System.currentTimeMillis() - u.lastActionTime < 5 * 60_000) 1 else 0,
        "sex" to u.sex, "cuteNumber" to favors.filterKeys { it.second == u.uid }.values.sumOf { it.first },
        "createTime" to u.createTime, "enableMic" to (u.mic == 1 || u.circleId == null),
        "helloCount" to u.tagChatCount, "r" to u.r, "x" to u.x, "y" to u.y
    )

    fun relationUser(me: Int, other: User): Map<String, Any?> = linkedMapOf(
        "uid" to other.uid, "info" to info(other),
        "isCanFriend" to (if (areFriends(me, other.uid)) 1 else tagChats[me]?.get(other.uid) ?: tagChats[other.uid]?.get(me) ?: 0),
        "relation" to relation(me, other.uid)
    )

    fun images(post: Post): List<String> = try {
        val o = JsonParser.parseString(post.attachment).asJsonObject
        val list = o.getAsJsonArray("images")?.mapNotNull { it.asJsonObject.get("url")?.asString } ?: emptyList()
        val first = o.get("firstImageUrl")?.takeIf { it.isJsonPrimitive }?.asString
        if (first != null && first !in list) listOf(first) + list else list
    } catch (e: Exception) {
        emptyList()
    }

    fun commentBean(c: Comment, viewer: Int): Map<String, Any?> = linkedMapOf(
        "commentId" to c.id.toString(), "pid" to c.pid.toString(), "uid" to c.uid, "postId" to c.postId.toString(),
        "createTime" to c.createTime, "content" to c.content, "hot" to if (c.likes.size >= 3) 1 else 0,
        "likeNumber" to c.likes.size, "unlikeNumber" to c.unlikes.size,
        "replyNumber" to comments.values.count { it.pid == c.id },
        "like" to if (viewer in c.likes) 1 else 0, "unlike" to if (viewer in c.unlikes) 1 else 0,
        "toUid" to if (c.toUid == 0) "" else c.toUid.toString(), "toNick" to (users[c.toUid]?.name ?: "")
    )

    fun commentUser(c: Comment, viewer: Int): Map<String, Any?> =
        linkedMapOf("comment" to commentBean(c, viewer), "user" to users[c.uid]?.let { info(it) })

    fun feedBean(p: Post, viewer: Int): Map<String, Any?> {
        val tops = comments.values.filter { it.postId == p.id && it.pid == 0L }
        val best = tops.maxWithOrNull(compareBy<Comment> { it.likes.size }.thenBy { it.id })
        return linkedMapOf(
            "isHot" to if (p.likes.size >= 3 || p.views.size >= 10) 1 else 0,
            "primaryCategoryId" to p.primary, "secondCategoryId" to p.second, "user" to users[p.uid]?.let { info(it) },
            "attachment" to p.attachment, "postId" to p.id.toString(), "isTop" to 0,
            "comments" to comments.values.count { it.postId == p.id }, "createTime" to p.createTime,
            "comment" to best?.let { commentUser(it, viewer) }, "isLike" to if (viewer in p.likes) 1 else 0,
            "content" to p.content, "likes" to p.likes.size
        )
    }

    companion object {
        const val MATCH_PER_DAY = 20
        const val FILTER_PER_DAY = 3
        const val TAG_CHAT_PER_DAY = 10
        const val SESSION_MS = 30L * 24 * 3600 * 1000
    }
}
