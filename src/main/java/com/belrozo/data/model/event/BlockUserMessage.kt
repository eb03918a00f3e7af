package com.belrozo.data.model.event

// 拉黑用户
class BlockUserMessage(val uid: Int)
