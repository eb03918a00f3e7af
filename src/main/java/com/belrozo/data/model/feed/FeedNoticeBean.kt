/*
 * Describes a single feed notice tied to a post and comment; only opUid lacks a default, so every
 * construction must supply it.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

data class FeedNoticeBean(
        var isRead: Int = 0,// 0 未读 1 已读
        var commentId: Int = 0,
        var createTime: Long = 0,
        var id: Int = 0,
        var notice: String? = null,
        var opType: Int = 0,
        var postId: String = "",
        var postImage: String? = null,
        var commentParentId: String = "",
        var opUid: Int
) : Serializable
