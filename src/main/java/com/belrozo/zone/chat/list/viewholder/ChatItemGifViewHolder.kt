/*
 * Binds a GIF chat message. It reads the IMGifModel from the message's custom attachment and sizes
 * the ImageView from the GIF's own width and height. It then loads imgUrl with a gray placeholder.
 * The layout is chosen per sender, and scaleImageSize keeps the shown size within fixed pixel
 * limits.
 */
package com.belrozo.zone.chat.list.viewholder

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.im.IMGifModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatItemGifViewHolder(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) :
    BaseChatViewHolder(adapter) {

    override fun showTypeSpecificContent(
        holder: BaseViewHolder,
        data: IMMessage,
        position: Int,
        isScrolling: Boolean,
    ) {
        // The attachment is cast to NIMCustomAttachment; if its data is not an IMGifModel, the
        // safe cast gives null and nothing is bound.
        val image =
            (data.attachment as NIMCustomAttachment).data as? IMGifModel
        image?.let {
            holder.getView<ImageView>(R.id.chatImage).let { imageView ->
                scaleImageSize(imageView, image.width, image.height)
                ImageManager.setImage(imageView, image.imgUrl, R.drawable.app_image_gray_bg)
            }
        }
    }

    override fun getContentResId(): Int {
        // Own messages use the self layout and others use the opt layout; both must contain
        // R.id.chatImage.
        return if (isSelfMessage(message)) {
            R.layout.message_content_image_self
        } else {
            R.layout.message_content_image_opt
        }
    }

    /**
     * The limits are converted from dp to pixels, so they match the units of the layout parameters
     * set below.
     */
    private val maxSize = SizeUtils.dp2px(200f)
    private val minSize = SizeUtils.dp2px(150f)

    private fun scaleImageSize(image: ImageView, width: Int, height: Int) {
        // Example with minSize 150 and maxSize 200: 100x300 has width under the minimum, so scale
        // = max(1.5, 0.5) = 1.5, giving 150x450. 400x300 exceeds the maximum, so scale = min(0.5,
        // 0.667) = 0.5, giving 200x150.
        val imageScale = if (width < minSize || height < minSize) {
            // 最小也得这么大
            maxOf(minSize / width.toFloat(), minSize / height.toFloat())
        } else if (width > maxSize || height > maxSize) {
            // 最大也只能这么大
            minOf(maxSize / width.toFloat(), maxSize / height.toFloat())
        } else {
            // 原始大小
            1f
        }
        var imageWidth = (width * imageScale).toInt()
        var imageHeight = (height * imageScale).toInt()
        // Upscaling can push the other side past the maximum. In the 150x450 case the height is
        // clamped to 200, giving 150x200, so the aspect ratio is not kept.
        imageWidth = if (imageWidth > maxSize) maxSize else imageWidth
        imageHeight = if (imageHeight > maxSize) maxSize else imageHeight

        // Sets width and height on the existing layout params rather than creating new ones.
        image.layoutParams.height = imageHeight
        image.layoutParams.width = imageWidth
    }
}
