package com.belrozo.data.model.chat

import com.belrozo.data.model.user.UserInfo

/**
 * /friend/list: the signed-in user's friends, each with the time they became friends.
 */
class FriendListBean(val friends: List<FriendItem>?) {
    class FriendItem(val uid: Int, val friendTime: Long, val info: UserInfo)
}
