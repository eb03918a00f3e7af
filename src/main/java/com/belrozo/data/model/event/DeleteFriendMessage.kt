package com.belrozo.data.model.event

// 删除好友 信息
class DeleteFriendMessage(val uid: String)
