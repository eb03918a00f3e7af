/*
 * Binds a chat row that shows one stored image from the message's IMCafeTextHistoryModel. The
 * image is loaded through ImageManager and shown start-cropped. Tapping it opens the photo preview
 * on that single file.
 */
package com.belrozo.zone.chat.list.viewholder

import android.net.Uri
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.view.onClick
import com.belrozo.base.view.setImageWithStartCrop
import com.belrozo.data.model.im.IMCafeTextHistoryModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.io.File

class ChatItemCafeHistoryVH(
    adapter: BaseMultiItemFetchLoadAdapter<IMMessage, out BaseViewHolder>,
) :
    BaseChatViewHolder(adapter) {

    override fun showTypeSpecificContent(
        holder: BaseViewHolder,
        data: IMMessage,
        position: Int,
        isScrolling: Boolean,
    ) {
        // The cast allows null. When no model is found, the image view gets no new picture and no
        // click handler.
        val model = getRealDataModel(data) as IMCafeTextHistoryModel?
        holder.getView<ImageView>(R.id.iv_history).let { image ->
            if (model != null) {
                // Loading is asynchronous; the callback gets the loaded result and applies it with
                // a start crop.
                ImageManager.loadImage(image.context, model.imagePath) {
                    image.setImageWithStartCrop(it)
                }
                image.onClick {
                    val uriList = arrayListOf<Uri>()
                    // imagePath is treated as a local file path. The !! throws if it is null when
                    // the image is tapped.
                    uriList.add(Uri.fromFile(File(model.imagePath!!)))
                    // A one-item list opened at index 0, so the preview shows only this image.
                    PhotoPreviewHelper.preview(image.context, uriList, 0)
                }
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.item_chat_cafe_history
    }

    override fun isMiddleItem(): Boolean {
        return true
    }
}
