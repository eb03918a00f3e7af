package com.belrozo.data.model.user

import java.io.Serializable

/**
 * 点赞的人列表
 */
data class LikeUserListBean(
    val favors: List<LikeUserItemBean>
) : Serializable
