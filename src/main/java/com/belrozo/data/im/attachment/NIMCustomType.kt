/*
 * Integer codes carried in the type field of custom message JSON; NIMCustomParserPool keys its
 * parsers by these values. Some negative codes mirror positive ones: -2001 for 2001, -600 for 600
 * and -601 for 601. Of the negative codes only -2001 has a registered parser.
 */
package com.belrozo.data.im.attachment

/**
 * 描述：自定义消息类型
 */
object NIMCustomType {

    /**
     * Also the code a message gets when its type field is missing.
     */
    const val text: Int = 0

    /**
     * 图片消息
     */
    const val image: Int = 100

    /**
     * GIF消息
     */
    const val gif_image: Int = 105

    //语音消息
    const val voice_msg: Int = 107

    //文本消息
    const val cafe_text_msg: Int = 2001
    const val cafe_text_history: Int = -2001

    /**
     * No parser is registered for this code, so it decodes through the String fallback.
     */
    const val tips: Int = 2

    /**猜拳游戏*/
    const val finger_guess_game_start: Int = 151
    const val finger_guess_game_choose: Int = 152
    const val finger_guess_result: Int = 153

    //官方消息
    const val official_msg_text = 1000

    //添加好友审核通过提醒
    const val friendApplyAgree = 601

    //添加好友请求
    const val friendApplySend = 600

    //通讯录
    const val tag_chat_add: Int = 621 //对方添加标签
    const val tag_chat_isCanFriend_change: Int = 622 //修改通讯录标签
    const val tempFriendDelete: Int = 623 //好友关系为临时关系
    const val add_friend_tip = -600 //已添加好友
    const val friendApplyAgreeTip = -601//通讯录返回提示处理

    //添加好友审核拒绝提醒
    const val friendApplyDelete = 602

    //成为CP消息
    const val friendBecome = 603

    /**
     * feed动态点赞评论消息
     */
    const val feed_comment_msg = 300

    /**
     * feed动态点评论赞消息
     */
    const val feed_like_msg = 301

    /**
     * 被CP提醒
     */
    const val feed_notify_msg = 302

    /**
     * 好友发布了新动态
     */
    const val feed_notify_friend_publish = 320

    /**
     * 好友点赞数增加
     */
    const val user_center_like = 330
}
