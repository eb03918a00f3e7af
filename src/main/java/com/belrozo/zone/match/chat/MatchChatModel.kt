/*
 * Serializable state carried from the match screen to chat: the other user, the avatar size, both
 * avatar positions, the session timeout and the creation time in milliseconds.
 */
package com.belrozo.zone.match.chat

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * 类描述：记载从匹配界面带到聊天界面的状态
 */
class MatchChatModel: Serializable {
    //聊天对象用户信息
    var otherUserInfo = UserInfo()
    //头像宽度
    var avatarSize = 0f
    //我的头像在匹配界面中的坐标
    var myAvatarX = 0f
    var myAvatarY = 0f
    //对方头像在匹配界面中的坐标
    var otherAvatarX = 0f
    var otherAvatarY = 0f
    //聊天会话超时时长，默认10分钟
    var timeout = 600000L
    //创建时间
    var createUnix = System.currentTimeMillis()
}
