/*
 * Groups the image, video and voice attachments of a feed post, each defaulting to an empty list.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

data class FeedAttachmentBean(
    var images: List<AttachmentImage> = arrayListOf(),
    var videos: List<AttachmentVideo> = arrayListOf(),
    var voices: List<AttachmentVoice> = arrayListOf(),
    var firstImageUrl: String? = null//第一张图片的地址
) :
    Serializable
