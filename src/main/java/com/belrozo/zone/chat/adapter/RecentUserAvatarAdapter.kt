/*
 * Shows each matched user's avatar through ImageManager with a default avatar drawable, and shows
 * btnRed only for users whose isNeedAccept is true.
 */
package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.MatchedUserBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class RecentUserAvatarAdapter :
    BaseQuickAdapter<MatchedUserBean, BaseViewHolder>(R.layout.img_item_50dp) {
    override fun convert(holder: BaseViewHolder, item: MatchedUserBean) {
        ImageManager.setImage(
            holder.getView(R.id.img),
            item.info.avatar,
            R.drawable.default_avatar
        )
        holder.setGone(R.id.btnRed,!item.isNeedAccept)
    }
}
