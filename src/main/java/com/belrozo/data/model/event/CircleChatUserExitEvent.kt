package com.belrozo.data.model.event

// 圈子聊天用户退出事件
class CircleChatUserExitEvent(
    val uid: String,
    val index: Int
)
