package com.belrozo.data.model.event

/**
 * 好友申请事件
 */
class FriendApplyEvent(val type: String)
