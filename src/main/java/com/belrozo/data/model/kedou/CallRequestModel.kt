package com.belrozo.data.model.kedou

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * 呼叫记录
 */
data class CallRequestModel(
    val user: UserInfo,  // 用户信息
    val chatType: Int,  // 聊天类型
    val createUnix: Int,  // 创建时间
    val duration: Int,  // 时长
) : Serializable
