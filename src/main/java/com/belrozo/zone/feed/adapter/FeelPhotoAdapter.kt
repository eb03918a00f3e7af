/*
 * Shows a feed's attached images, loading each URL with all corners rounded by 8 dp over a
 * matching rounded placeholder.
 */
package com.belrozo.zone.feed.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.feed.AttachmentImage
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * itemLayout can replace the default row, but the replacement must contain a view with id image,
 * because convert looks that view up.
 */
class FeelPhotoAdapter (data:MutableList<AttachmentImage> , val itemLayout : Int = R.layout.item_feed_single_image_layout):
    BaseQuickAdapter<AttachmentImage, BaseViewHolder>(itemLayout, data) {
    override fun convert(holder: BaseViewHolder, item: AttachmentImage) {
        ImageManager.setRoundImage(
            holder.getView<ImageView>(R.id.image),
            item.url,
            R.drawable.default_image_shape_8dp,
            SizeUtils.dp2px(8f),
            RoundedCornersTransformation.CornerType.ALL
        )
    }
}
