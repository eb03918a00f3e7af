/*
 * Holds the analytics names. EVENT_* constants are event names passed to SensorsSDK.event, and
 * EVENT_PROPERTY_* constants are property keys attached with with(). Only the string value is
 * sent, so a constant can be renamed freely. Changing a value makes later events report under a
 * different name. Values mix PascalCase and snake_case, and each value is a distinct name.
 */
package com.belrozo.data.eventreport

object SensorsConstants {

    const val EVENT_MESSAGE_LIMIT = "MessageLimit"
    /**
     * Sent with no properties by MatchSensorsTrackHelper.trackMatchLimit.
     */
    const val EVENT_MATCH_LIMIT = "MatchLimit"


    //app 进到后台
    const val EVENT_APP_BACKGROUND = "app_background"

    //app 回到前台
    const val EVENT_APP_FOREGROUND = "app_foreground"

    //permission
    const val EVENT_PERMISSION: String = "permission"

    //permission_result
    const val EVENT_PERMISSION_RESULT: String = "permission_result"

    //permission_type
    const val EVENT_PERMISSION_TYPE: String = "permission_type"


    //登陆-选择三方登陆类型
    const val EVENT_LOGIN_PAGE: String = "LoginPage"

    //登陆-第三方授权登陆结果
    const val EVENT_LOGIN_RESULT: String = "LoginResult"

    //登陆-点击选择三方登陆
    const val EVENT_LOGIN_CLICK: String = "LoginClick"

    const val EVENT_THIRD_LOGIN: String = "third_login"

    //登陆-点击开始
    const val EVENT_LOGIN_START_CLICK: String = "StartClick"
    const val EVENT_LOGIN_NAME_CHOOSE: String = "NameChoose"

    //登陆-选择年龄
    const val EVENT_LOGIN_AGE_CHOOSE: String = "AgeChoose"

    //登陆-选择性别
    const val EVENT_LOGIN_GENDER_CHOOSE: String = "GenderChoose"

    //登陆-选择头像
    const val EVENT_LOGIN_AVATAR_CHOOSE: String = "AvatarChoose"

    //登陆-点击拍照头像
    const val EVENT_LOGIN_AVATAR_CLICK: String = "AvatarClick"

    //登陆-选择头像结果
    const val EVENT_LOGIN_AVATAR_RESULT: String = "AvatarResult"

    //登陆-选择标签
    const val EVENT_LOGIN_TAG_CHOOSE: String = "TagChoose"

    //群组-选择标签
    const val EVENT_TAG_CLICK: String = "TagClick"

    //群组-全部标签点击
    const val EVENT_TAG_ALL_CLICK: String = "TagAllClick"

    //群组-关注标签
    const val EVENT_TAG_FOLLOW: String = "TagFollow"


    //tabbarClick
    const val EVENT_TABBAR_CLICK: String = "TabbarClick"

    //陌聊-筛选
    const val EVENT_MATCH_FILTER: String = "MatchFilter"

    //陌聊-开始
    const val EVENT_MATCH_START: String = "MatchStart"
    /**
     * Sent by trackMatchSuccess with duration, uid, times, sex and filter. Its start pair
     * MatchStart carries only times and filter.
     */
    const val EVENT_MATCH_SUCCESS: String = "MatchSuccess"

    //陌聊-发送
    const val EVENT_SEND_MESSAGE: String = "send_message"

    //陌聊-点击下一个
    const val EVENT_SKIP_VIDEO: String = "SkipVideo"


    const val EVENT_PROFILE_PAGE: String = "ProfilePage"


    const val EVENT_SAY_HI: String = "say_hi"

    //陌聊-好友申请
    const val EVENT_FRIEND_APPLY: String = "friend_apply"

    //陌聊-好友 接受
    const val EVENT_FRIEND_ACCEPT: String = "friend_accept"

    //陌聊-好友 拒绝
    const val EVENT_FRIEND_REJECT: String = "friend_reject"


    //陌聊-好友 拒绝提示
    const val EVENT_FRIEND_NOTI_SHOW: String = "friend_noti_show"

    const val EVENT_FRIEND_LIMIT: String = "FriendLimit"

    //陌聊-好友通知展示
    const val EVENT_FRIEND_NOTISHOW: String = "FriendNotiShow"

    //陌聊-下一个
    const val EVENT_NEXT_START: String = "NextStart"

    //陌聊-拉黑
    const val EVENT_BLOCK_USER: String = "BlockUser"

    //聊天-聊天
    const val EVENT_CHAT_MESSAGE_SEND: String = "ChatMessageSend"

    //聊天-点击游戏
    const val EVENT_GAME_CLICK: String = "GameClick"

    //帖子-点击进入
    const val EVENT_FEED_PREVIEW_VIEW: String = "feed_preview_view"

    //帖子-点击查看评论
    const val EVENT_FEED_DETAIL_PAGE_VIEW: String = "feed_detail_View"

    //帖子-页面浏览
    const val EVENT_FEED_PAGE_VIEW: String = "feed_page_view"

    //帖子-点赞
    const val EVENT_FEED_LIKE: String = "feed_like"

    //帖子-评论
    const val EVENT_FEED_COMMENT: String = "feed_comment"

    //帖子-消息浏览
    const val EVENT_FEED_NOTICE_PAGE_VIEW: String = "feed_notice_View"

    //帖子-消息点击
    const val EVENT_FEED_NOTICE_CLICK: String = "feed_notice_click"

    //框框-加入游戏
    const val EVENT_GAME_JOIN: String = "game_join"

    //框框-结束游戏
    const val EVENT_GAME_RESULT: String = "game_result"
    const val EVENT_GAME_START: String = "game_start"

    //浸浸-点击
    const val EVENT_IMMER_CLICK: String = "immer_click"

    //浸浸-聊天
    const val EVENT_IMMER_CHAT: String = "immer_chat"

    //浸浸-消息
    const val EVENT_IMMER_MESSAGE: String = "immer_message"

    //浸浸-离开房间
    const val EVENT_IMMER_QUIT: String = "immer_quit"

    //发帖-资源选择
    const val EVENT_POST_ASSET_SELECT: String = "post_asset_select"

    //发帖-点击发送
    const val EVENT_POST_ENTER_CLICK: String = "post_enter_click"

    //发帖-发送
    const val EVENT_POST_SEND: String = "post_send"

    //推送-点击
    const val EVENT_PUSH_CLICK: String = "PushClick"

    //惩罚-点击选项
    const val EVENT_PUNISH_SELECT: String = "punish_select"

    //惩罚-发送
    const val EVENT_PUNISH_SEND: String = "punish_end"


    const val EVENT_CHAT_SESSION: String = "chat_session"

    /**
     * SocketConnect and SocketResult each carry their own times counter, which
     * MatchSensorsTrackHelper increments per call.
     */
    const val EVENT_SOCKET_CONNECT: String = "SocketConnect"
    const val EVENT_SOCKET_RESULT: String = "SocketResult"
    /**
     * CafeTextSend carries text and a reply flag of 1 or 0.
     */
    const val EVENT_CAFE_TEXT_SEND: String = "CafeTextSend"


    /**
     * Property keys from here on. The same key, such as uid or times, is reused across many
     * events.
     */
    const val EVENT_PROPERTY_UID: String = "uid"
    /**
     * source and sex go with uid on the friend apply, accept and reject events.
     */
    const val EVENT_PROPERTY_SOURCE: String = "source"
    const val EVENT_PROPERTY_SEX: String = "sex"
    /**
     * element is the only property of SettingClick.
     */
    const val EVENT_PROPERTY_ELEMENT: String = "element"
    /**
     * text carries message text for CafeRemarkClick, CafeTextSend and CafeTextRecive.
     */
    const val EVENT_PROPERTY_TEXT: String = "text"
    const val EVENT_PROPERTY_REPLY: String = "reply"
    /**
     * The counters increment before sending, so the first call in a process sends 1.
     */
    const val EVENT_PROPERTY_TIMES: String = "times"
    /**
     * result and error are strings passed through from trackSocketResult. error also labels
     * SocketDisConnect.
     */
    const val EVENT_PROPERTY_RESULT: String = "result"
    const val EVENT_PROPERTY_ERROR: String = "error"
    const val EVENT_PROPERTY_STATE: String = "state"

    //公共属性
    const val EVENT_PROPERTY_PID: String = "pid"


    const val EVENT_PROPERTY_TAG: String = "tag"
    const val EVENT_PROPERTY_NEXT_REG: String = "next_reg"
    /**
     * Sent as 1 or 0 by trackHomePage, depending on whether a registration type was pending.
     */
    const val EVENT_PROPERTY_IS_REG: String = "is_reg"
    const val EVENT_PROPERTY_AGE: String = "age"
    const val EVENT_PROPERTY_CATEGORY_1: String = "category_1"
    const val EVENT_PROPERTY_CATEGORY_2: String = "category_2"
    /**
     * Durations from MatchSensorsTrackHelper are whole seconds, truncated.
     */
    const val EVENT_PROPERTY_DURATION: String = "duration"
    const val EVENT_PROPERTY_COUNT: String = "count"
    /**
     * type carries the registration type on HomePage and a caller-given type on MatchTalkTime.
     */
    const val EVENT_PROPERTY_TYPE: String = "type"
    const val EVENT_PROPERTY_USER_TYPE: String = "user_type"
    const val EVENT_PROPERTY_GENDER: String = "gender"
    /**
     * A missing filter is sent as -1 by the match trackers.
     */
    const val EVENT_PROPERTY_FILTER: String = "filter"
}
