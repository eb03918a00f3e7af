package com.belrozo.data.model.event

/**
 * 收到好友申请事件 (posted when a friend-request banner is built; the text names the kind)
 */
data class FriendApplyEvent(val type: String)
