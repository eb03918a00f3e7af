package com.belrozo.data.model.event

import com.belrozo.data.model.user.UserInfo

// 添加好友 信息
class AddFriendMessage(val addedUser: UserInfo)
