/*
 * Mutable, serializable record of one comment, with links to its parent comment and post, counters
 * and a reply target.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built; toUid and toNick default to empty
 * strings rather than null.
 */
data class CommentBean(
        var commentId: String? = null,//评论id
        var pid: String? = null,//父评论id
        var uid: Int = 0,//评论用户id
        var postId: String? = null,//评论归属的帖子id
        var createTime: Long = 0,//创建时间
        var content: String? = null,//评论文字内容
        var hot: Int = 0,
        var likeNumber: Int = 0,
        var unlikeNumber: Int = 0,
        var replyNumber: Int = 0,
        var like: Int = 0,
        var unlike: Int = 0,
        var toUid: String = "",
        var toNick: String = ""
) : Serializable
