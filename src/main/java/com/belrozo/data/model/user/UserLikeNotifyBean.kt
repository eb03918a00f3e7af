package com.belrozo.data.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户点赞通知实体
 */
data class UserLikeNotifyBean(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("headImage")
    val headImage: String = "",
    @SerializedName("uid")
    val uid: Int = 0
) : Serializable
