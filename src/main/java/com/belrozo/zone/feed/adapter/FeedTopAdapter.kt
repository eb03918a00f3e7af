/*
 * Binds each top-level post type to a row with its text and icon. The row's selected state is set
 * from _select on every bind, so a recycled row never keeps a stale selection.
 */
package com.belrozo.zone.feed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class FeedTopAdapter : BaseQuickAdapter<PostTopTypeBean,BaseViewHolder>(R.layout.item_feed_top_type){
    override fun convert(holder: BaseViewHolder, item: PostTopTypeBean) {
        holder.itemView.isSelected = item._select
        holder.setText(R.id.tvTopName,item.text)
        ImageManager.setImage(holder.getView(R.id.ivTopType) , item.icon , 0)
    }
}
