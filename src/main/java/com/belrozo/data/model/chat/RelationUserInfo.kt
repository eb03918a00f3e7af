package com.belrozo.data.model.chat

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * A user with the signed-in user's relation to them. isCanFriend 1 shows the add-friend tip.
 */
open class RelationUserInfo(
    var uid: Int,
    val info: UserInfo,
    var isCanFriend: Int,
    var relation: Int
) : Serializable {

    constructor(info: UserInfo, isCanFriend: Int, relation: Int) : this(info.uid, info, isCanFriend, relation)

    /**
     * 0 none (1 is a request sent), 2 the other user asked to be friends, 3 friends both ways,
     * 4 the signed-in user.
     */
    enum class FriendRelationEnum(val value: Int) {
        NONE(0), OPT_REQUEST(2), FRIEND(3), SELF(4)
    }
}
