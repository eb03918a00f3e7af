package com.belrozo.data.model.feed

import java.io.Serializable

/**
 * Feed通知列表
 *
 */
data class FeedNoticeListBean(
        var cursor: Int = 0,
        var notices: List<FeedNoticesBean>? = emptyList()//**FeedNotice数组**
) :
    Serializable
