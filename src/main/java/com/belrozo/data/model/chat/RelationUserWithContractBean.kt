package com.belrozo.data.model.chat

import com.belrozo.data.model.user.UserInfo
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * A related user with the last IM conversation with them, if any. The conversation is not
 * serialized.
 */
open class RelationUserWithContractBean(
    info: UserInfo,
    isCanFriend: Int,
    relation: Int,
    @Transient var recentContact: RecentContact?
) : RelationUserInfo(info, isCanFriend, relation)
