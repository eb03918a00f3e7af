/*
 * Collects the server paths used by the API interfaces and builds the base addresses for the user
 * module, the websocket and the game server. The env flag in the app KV store chooses between test
 * and online addresses. setEnv writes the flag and every getter reads it again, so a switch
 * affects only later reads. Each choice then goes through address, which replaces it whole when
 * the server_host setting holds a value.
 */
package com.belrozo.data.constant

import com.blankj.utilcode.util.SPUtils
import com.belrozo.base.utils.KVUtils

object UrlConstants {
    /**
     * This is the KV key for the environment flag; when it is absent, isOnline reports online.
     */
    const val KEY_ENV: String = "env"

    /**
     * 用户模块
     */
    private const val USER_BASE_TEST_URL = "http://192.168.3.210:8081"
    private const val USER_BASE_ONLINE_URL = "https://203.0.113.10:8081/"
    /**
     * The test game address is only a default: gameKedouIp prefers an address saved under
     * KEY_KEDOU_IP.
     */
    private const val KEDOU_GAME_IP_TEST_URL = "http://192.168.3.210"

    private const val KEDOU_GAME_IP_ONLINE_URL = "http://game-server.example"

    /**
     * 游戏配置接口
     */
    const val GAME_CONFIG: String = "/app/config/game"

    /**
     * Backs UserApi.circleChatRoomBeat.
     */
    const val CIRCLE_CHAT_ROOM_BEAT = "/room/heartbeat"

    /**
     * 进入聊天室
     */
    const val CIRCLE_CHAT_ENTER = "/room/enter/circle"

    /**
     * 退出聊天室
     */
    const val CIRCLE_CHAT_LEAVE: String = "/room/leave"

    /**
     * 标签群聊所属好友列表
     */
    const val TAG_FRIEND_LIST = "/tag/relation/list"

    const val TEST_URL_PATH: String = "/connectTest"

    /**
     * key ip值
     */
    const val KEY_KEDOU_IP: String = "key_kedou_game_ip"


    /**
     * 登录
     */
    const val LOGIN: String = "/user/login"

    /**
     * 注册
     */
    const val SIGN_UP: String = "/user/register"

    /**
     * 注册标签列表
     */
    const val SIGN_UP_TAGS: String = "/user/config/tags"

    /**
     * 扩展标签列表
     */
    const val TAG_ALL_LIST: String = "/user/tags/sort"

    /**
     * 话题列表
     */
    const val TAG_HOT_LIST: String = "/user/tags/top"

    /**
     * 推荐用户列表
     */
    const val TAG_HOT_USER_LIST: String = "/user/tags/recommend"

    /**
     * 添加标签
     */
    const val TAG_ADD: String = "/user/tags/add"

    /**
     * 删除标签
     */
    const val TAG_DEL: String = "/user/tags/del"

    /**
     * 获取用户信息
     */
    const val USER_INFO: String = "/user/info"

    /**
     * These back UserApi.likeUser and getUserLikes respectively.
     */
    const val USER_FAVOR_SEND: String = "/user/favor/send"
    const val USER_FAVOR_DETAIL_LIST: String = "/user/favor/detail/list"

    /**
     * 更新用户信息
     */
    const val UPDATE_USER_INFO: String = "/user/info/update"

    /**
     * Backs UserApi.uploadFbToken.
     */
    const val USER_BIND_FB: String = "/user/bind/fb"

    /**
     * 获取OSS令牌
     */
    const val OSS_TOKEN: String = "/oss/token"

    /**
     * 标签群聊添加
     */
    const val TAG_CHAT_ADD: String = "tag/relation/add"


    /**
     * 标签群组列表
     */
    const val TAG_CHAT_LIST: String = "/tag/relation/list"


    /**
     * 标签群组列表--可添加好友列表
     */
    const val TAG_CHAT_CAN_ADD_FRIEND: String = "/tag/relation/friend"

    /**
     * 标签群聊最新匹配的好友
     */
    const val MATCHED_LIST: String = "/friend/recently"

    /**
     * Paths of getBlackList, blackListAdd and blackDel.
     */
    const val BLACK_LIST: String = "/user/blacklist/list"
    const val BLACK_LIST_ADD: String = "/user/blacklist/add"
    const val BLACK_DEL: String = "/user/blacklist/del"


    /**
     * 举报
     */
    const val REPORT: String = "/report/add"

    // 好友相关

    const val GIF_LIST: String = "https://g.tenor.com/v1/trending?key=YOUR_TENOR_API_KEY&media_filter=minimal"

    /**
     * 我的好友列表
     */
    const val FRIEND_LIST: String = "/friend/list"

    /**
     * 未同意的discover信息-新的请求
     */
    const val FRIEND_LIST_APPLY: String = "/friend/list/apply"

    /**
     * 批量添加好友
     */
    const val FRIEND_ADD_BATCH: String = "/friend/add/batch"

    /**
     * Backs addAllFriendBatch, the whole-list form of FRIEND_ADD_BATCH.
     */
    const val FRIEND_ADD_BATCH_ALL: String = "/friend/add/all"

    /**
     * 同意添加好友
     */
    const val FRIEND_ADD: String = "/friend/add"

    /**
     * 拒绝添加好友
     */
    const val FRIEND_DISAGREE: String = "/friend/disagree"


    /**
     * Backs rejectFriendBatch.
     */
    const val FRIEND_DISAGREE_BATCH: String = "/friend/disagree/batch"


    /**
     * 删除好友
     */
    const val FRIEND_DELETE: String = "/friend/del"

    const val FEED_LEAST_IMAGE: String = "/post/least/image"

    /**
     * 最新。综合。距离动态id列表
     */
    const val FEED_POST_ID_LIST: String = "/post/bottle"

    /**
     * 我的动态
     */
    const val FEED_POST_MY: String = "/post/my"

    /**
     * 列表
     */
    const val FEED_POST_LIST: String = "/post/list"

    const val POST_VIEW_ADD: String = "/post/view/add"

    /**
     * “朋友”tab好友列表
     */
    const val POST_FRIEND_NEW_LIST: String = "/post/friend/new/list"

    /**
     * 好友动态
     */
    const val POST_FRIEND_LIST: String = "/post/friend/list"

    /**
     * 点赞
     */
    const val FEED_POST_LIKE: String = "/post/like"

    /**
     * 取消点赞
     */
    const val FEED_POST_UNLIKE: String = "/post/unlike"

    /**
     * 删除
     */
    const val FEED_POST_DEL: String = "/post/del"

    const val FEED_NOTICES: String = "/post/notices"

    /**
     * 标记消息已经阅读
     */
    const val FEED_NOTICE_READ: String = "/post/notice/read"

    /**
     * 创建内容
     */
    const val FEED_CREATE: String = "/post/create"

    /**
     * 根据主语获取内容类目列表
     */
    const val FEED_CATEGORIES: String = "/post/categories"

    /**
     * 評論列表
     */
    const val COMMENT_LIST_V1: String = "/comments/list"

    /**
     * 評論列表
     */
    const val COMMENT_LIST: String = "/comments/list/v2"

    /**
     * 查询当前动态下评论的回复
     */
    const val COMMENT_CHILD_LIST: String = "/comments/list/child"

    /**
     * 評論添加
     */
    const val COMMENT_ADD: String = "/comments/add"

    /**
     * 点赞
     */
    const val COMMENT_LIKE: String = "/comments/like"

    /**
     * 取消点赞
     */
    const val COMMENT_UNLIKE: String = "/comments/unlike"

    /**
     * 删除
     */
    const val COMMENT_DEL: String = "/comments/del"

    /**
     * APP配置接口
     */
    const val APP_CONFIG: String = "/app/config"

    /**
     * 意见反馈
     */
    const val FEEDBACK: String = "/feedback/add"

    /**
     * 查询申请列表
     */
    const val CHAT_REQUEST_LIST: String = "chat/request/list"

    /**
     * 咖啡馆页面配置接口
     */
    const val CAFE_CONFIG: String = "/coffee/config"

    /**
     * Defaults to true, so with no saved flag the online addresses are used.
     */
    fun isOnline(): Boolean {
        return KVUtils.getAppKV().getBoolean(KEY_ENV, true)
    }

    /**
     * The address setting: app-KV "server_host" ("127.0.0.1:<port>"). When set, every address
     * the app builds goes to that host; when unset, the addresses above stay.
     */
    const val KEY_SERVER_HOST: String = "server_host"

    /** [address], or with the address setting, scheme://<server_host><path>. */
    @JvmStatic
    fun address(address: String, path: String, scheme: String = "http"): String {
        // Read on every call, so changing the setting affects the next getter call.
        val host = KVUtils.getAppKV().getString(KEY_SERVER_HOST, "")
        return if (host.isNullOrEmpty()) address else "$scheme://$host$path"
    }

    /**
     * webSocket地址
     */
    val webSocketUrl: String
        get() {
            // With the override, the websocket address is rebuilt with scheme ws and the same
            // /websocket path the built-in URLs end in.
            return address(if (this.isOnline()) {
                WEBSOCKET_ONLINE_URL
            } else {
                WEBSOCKET_TEST_URL
            }, "/websocket", "ws")
        }

    /**
     * 用户模块
     */
    val userBaseUrl: String
        @JvmName("userBaseUrl") get() {
            // With the override, path "/" gives a base URL ending in a slash.
            return address(if (this.isOnline()) {
                USER_BASE_ONLINE_URL
            } else {
                USER_BASE_TEST_URL
            }, "/")
        }

    /**
     * The getter above is renamed userBaseUrl on the JVM, which frees getUserBaseUrl for this
     * function; gameKedouIp and getGameKedouIp follow the same pattern.
     */
    fun getUserBaseUrl(): String = userBaseUrl

    val gameKedouIp: String
        @JvmName("gameKedouIp") get() {
            if (this.isOnline()) {
                return address(KEDOU_GAME_IP_ONLINE_URL, "/game")
            } else {
                // In the test environment the address comes from SPUtils, not KVUtils, and falls
                // back to the built-in test address.
                val sp = SPUtils.getInstance()
                return address(sp.getString(KEY_KEDOU_IP, KEDOU_GAME_IP_TEST_URL), "/game")
            }
        }

    fun getGameKedouIp(): String = gameKedouIp

    /**
     * Writes the flag every address getter reads; addresses already built elsewhere keep their old
     * value.
     */
    fun setEnv(isOnline: Boolean) {
        KVUtils.getAppKV().putBoolean(KEY_ENV, isOnline)
    }

    /**
     * They are joined at compile time, so they stay const, and each already ends in /websocket.
     */
    private const val WEBSOCKET_TEST_URL = "ws://192.168.3.210" + ":9101/websocket"
    private const val WEBSOCKET_ONLINE_URL = "ws://203.0.113.10" + ":9101/websocket"
}
