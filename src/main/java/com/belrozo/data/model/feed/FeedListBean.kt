package com.belrozo.data.model.feed

import java.io.Serializable

/**
 * Feed列表
 *
 */
data class FeedListBean(
        var cursor: Long = 0,
        var posts: List<FeedBean>? = emptyList()//**feed动态**
) :
    Serializable
