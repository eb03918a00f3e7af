/*
 * Shows the chosen media as thumbnails, each with a delete button. An item whose path equals
 * ADD_PLACE is drawn as the add tile instead. isShowImage switches between image mode and video
 * mode and is read on every bind, so changing it only affects rows that are bound again.
 */
package com.belrozo.zone.feed.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class ChoseMediaShowAdapter : BaseQuickAdapter<BaseMediaModel, BaseViewHolder>(R.layout.item_create_media_chose, null) {

    var isShowImage = true

    companion object {
        const val ADD_PLACE = "add_place"

        const val IMAGE_MAX = 9

        const val VIDEO_MAX = 1
    }

    override fun convert(holder: BaseViewHolder, item: BaseMediaModel) {
        // The add tile is matched by exact string equality, and it hides both the delete button
        // and the badge.
        if (item.path == ADD_PLACE) {
            holder.setImageResource(R.id.ivMedia, R.drawable.feed_add_pic)
                .setGone(R.id.btnDel, true)
                .setVisible(R.id.ivVideo, false)
        } else {
            ImageManager.setImage(
                holder.getView<ImageView>(R.id.ivMedia),
                item.path,
                R.drawable.default_image_shape
            )
            // The badge visibility set here is overwritten by the branch below, which also picks
            // the badge icon.
            holder.setVisible(R.id.ivVideo, !isShowImage)
                .setGone(R.id.btnDel, false)
            // A null path counts as not a GIF, and the test is case-sensitive, so ".GIF" is not
            // matched.
            val isGif = item.path?.endsWith(".gif") ?: false

            // In image mode only GIFs get a badge; in video mode every item shows the video icon.
            if (isShowImage) {
                if (isGif) {
                    holder.setVisible(R.id.ivVideo, true)
                        .setImageResource(R.id.ivVideo, R.drawable.ic_megia_gif)
                } else {
                    holder.setVisible(R.id.ivVideo, false)
                }
            } else {
                holder.setVisible(R.id.ivVideo, true)
                    .setImageResource(R.id.ivVideo, R.drawable.ic_video)
            }
        }
    }
}
