package com.belrozo.data.model.feed

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * FeedNotice
 *
 */
data class FeedNoticesBean(
        var user: UserInfo,
        var notice: FeedNoticeBean
) :
    Serializable
