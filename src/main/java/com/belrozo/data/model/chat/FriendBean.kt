/*
 * A friend entry built on the relation-with-contact base, with the relation fixed to FRIEND and -1
 * passed as the second argument.
 */
package com.belrozo.data.model.chat

import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.user.UserInfo
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.io.Serializable

class FriendBean(
    friendTime: Long,
    uid: Int,
    info: UserInfo,
    recentContact: RecentContact?,
    recentAttachment: NIMCustomAttachment? = null
) : RelationUserWithContractBean(
    info,
    -1,
    RelationUserInfo.FriendRelationEnum.FRIEND.value,
    recentContact
), Serializable {
    var recentAttachment: NIMCustomAttachment? = recentAttachment

    // 优先使用 recentAttachment，否则取最近会话的 attachment
    val attachment: MsgAttachment?
        get() {
            // Evaluated on every read, so a null recentAttachment falls back to the contact's
            // attachment, or to null when there is no contact.
            return recentAttachment ?: recentContact?.attachment
        }

    var _recentConentMsg: String? = null

    var friendTime = friendTime
}
