/*
 * Models one feed post whose attachment field holds raw JSON. The feedAttachment getter parses
 * that JSON with GsonUtils on each read rather than caching it. The itemType getter is computed
 * from the parsed video list, so both follow the current attachment string.
 */
package com.belrozo.data.model.feed

import com.blankj.utilcode.util.GsonUtils
import com.belrozo.data.model.user.UserInfo
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class FeedBean : Serializable {
    var isHot: Int = 0
    /**
     * 1.相册
     * 2.视频
     *
     */
    var itemType: Int = 1
        get() {
            // A null attachment or an empty video list gives TYPE_PHOTO (1), and a list with one
            // video gives TYPE_VIDEO (2), whatever value was assigned.
            return if (feedAttachment?.videos.isNullOrEmpty())
                TYPE_PHOTO
            else
                TYPE_VIDEO
        }
    var primaryCategoryId: Int = 0
    var user: UserInfo? = null
    var secondCategoryId: Int = 0
    var attachment: String? = null
    var postId: String? = null
    var isTop: Int = 0
    var comments: Int = 0
    var createTime: Long = 0
    var comment: CommentUserBean? = null
    var isLike: Int = 0
    var content: String? = null
    var likes: Int = 0

    //每次读取时从attachment的JSON解析
    val feedAttachment: FeedAttachmentBean? = null
        get() {
            if (field == null && attachment != null) {
                val token = object : TypeToken<FeedAttachmentBean>() {}
                return GsonUtils.fromJson<FeedAttachmentBean>(attachment, token.type)
            }
            return null
        }

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }

}
