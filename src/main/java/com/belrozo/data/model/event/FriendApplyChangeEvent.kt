package com.belrozo.data.model.event

/**
 * 好友申请变化事件
 */
data class FriendApplyChangeEvent(val isAdd:Boolean)
