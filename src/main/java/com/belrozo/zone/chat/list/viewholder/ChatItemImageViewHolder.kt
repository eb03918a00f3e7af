/*
 * Binds an image chat message. It reads the IMImage model and sizes the ImageView from the image's
 * original dimensions. It then loads the local file for own messages or the original URL for
 * others. A tap and a long press send different click types to the item listener, each carrying
 * the IMImage. The layout is chosen per sender.
 */
package com.belrozo.zone.chat.list.viewholder

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.im.IMImage
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.belrozo.zone.chat.adapter.ChatMessageClickType
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatItemImageViewHolder(
    adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>
) : BaseChatViewHolder(adapter) {

    override fun showTypeSpecificContent(
        holder: BaseViewHolder,
        data: IMMessage,
        position: Int,
        isScrolling: Boolean,
    ) {
        // The cast allows null; when no IMImage is found, the view gets no picture, no size change
        // and no listeners.
        val image = getRealDataModel(data) as IMImage?
        image?.let {
            holder.getView<ImageView>(R.id.chatImage).let { imageView ->
                scaleImageSize(imageView, image.originWidth, image.originHeight)
                // The sender's own messages use localImg, and received messages use originImg.
                val path: String? = if (isSelfMessage(message)) {
                    image.localImg
                } else {
                    image.originImg
                }
                ImageManager.setImage(imageView, path, R.drawable.app_image_gray_bg)
                // A tap reports TYPE_PREVIEW_IMAGE with the image model.
                imageView.setOnClickListener {
                    mOnItemClickListener?.onViewClick(
                        ChatMessageClickType.TYPE_PREVIEW_IMAGE, imageView,
                        image
                    )
                }
                // A long press reports TYPE_IMAGE. Returning true consumes the event, so the tap
                // handler does not also fire.
                imageView.setOnLongClickListener {
                    mOnItemClickListener?.onViewClick(
                        ChatMessageClickType.TYPE_IMAGE, imageView,
                        image
                    )
                    true
                }
            }
        }
    }

    override fun getContentResId(): Int {
        // The layout differs by sender; both variants must provide R.id.chatImage for the bind
        // step.
        return if (isSelfMessage(message)) {
            R.layout.message_content_image_self
        } else {
            R.layout.message_content_image_opt
        }
    }

    /**
     * Pixel bounds from dp: no side of the shown image goes above maxSize, and an image smaller
     * than minSize on either side is scaled up.
     */
    private val maxSize = SizeUtils.dp2px(200f)
    private val minSize = SizeUtils.dp2px(150f)

    private fun scaleImageSize(image: ImageView, width: Int, height: Int) {
        // Example with minSize 150 and maxSize 200: 120x120 gives scale max(1.25, 1.25) = 1.25, so
        // 150x150. 180x190 fits inside the range, so scale is 1 and the size is unchanged. 300x600
        // gives scale min(0.667, 0.333) = 0.333, so about 100x200.
        val imageScale: Float =
            if (width < minSize || height < minSize) { // 最小也得这么大
                maxOf(minSize / width.toFloat(), minSize / height.toFloat())
            } else if (width > maxSize || height > maxSize) { // 最大也只能这么大
                minOf(maxSize / width.toFloat(), maxSize / height.toFloat())
            } else { // 原始大小
                1f
            }
        var imageWidth = (width * imageScale).toInt()
        var imageHeight = (height * imageScale).toInt()
        // After the min-branch upscale one side can still exceed maxSize. Each side is clamped on
        // its own, which can change the aspect ratio.
        imageWidth = if (imageWidth > maxSize) maxSize else imageWidth
        imageHeight = if (imageHeight > maxSize) maxSize else imageHeight

        // The computed size is written straight into the ImageView's current layout params.
        image.layoutParams.height = imageHeight
        image.layoutParams.width = imageWidth
    }
}
