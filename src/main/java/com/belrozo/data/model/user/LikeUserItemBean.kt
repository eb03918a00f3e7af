package com.belrozo.data.model.user

import java.io.Serializable

/**
 * 点赞的人
 */
data class LikeUserItemBean(
    val fromUser: UserInfo,
    val toUid: String,
    val favorNums: Int,
    val favorDate: Long,
    var canReplyFavor: Boolean
) : Serializable
