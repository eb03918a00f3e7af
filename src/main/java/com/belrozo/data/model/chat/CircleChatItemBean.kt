/*
 * Wraps a user shown in a circle chat with mutable state flags and text; only user takes part in
 * data-class equality.
 */
package com.belrozo.data.model.chat

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

data class CircleChatItemBean(
    val user: UserInfo
) : Serializable {
    /** 是否为好友 */
    var isFriend: Boolean = false

    /** 是否已发送好友申请 */
    var isSendFriendRequest: Boolean = false

    /** 聊天内容 */
    var textMessage: String = ""

    /** 是否禁麦 */
    var muteMic: Boolean = false
}
