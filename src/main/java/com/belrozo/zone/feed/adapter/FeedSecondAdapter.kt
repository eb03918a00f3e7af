/*
 * Binds each second-level post type to a list row. The text fills the name view, and the same icon
 * URL is loaded twice: once blurred with a 7 dp radius as the row background, and once plain as
 * the foreground icon.
 */
package com.belrozo.zone.feed.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.feed.PostSecondTypeBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class FeedSecondAdapter : BaseQuickAdapter<PostSecondTypeBean , BaseViewHolder>(R.layout.item_feed_choose_second_type) {
    override fun convert(holder: BaseViewHolder, item: PostSecondTypeBean) {
        holder.setText(R.id.tvSecondName , item.text)
        ImageManager.setBlurImage(holder.getView(R.id.ivSecondTypeBg),item.icon, SizeUtils.dp2px(7f),R.drawable.default_image_shape)
        ImageManager.setImage(holder.getView(R.id.ivSecondTypeIcon),item.icon, 0)
    }
}
