/*
 * Binds each FriendApplyBean into a friend-request row showing avatar, name with a gender tag
 * drawn after it, and the formatted apply time.
 */
package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.chat.FriendApplyBean
import com.belrozo.zone.R
import com.belrozo.zone.util.setAvatar
import com.belrozo.zone.util.setDrawableEnd

class FriendRequestHandlerAdapter :
    BaseQuickAdapter<FriendApplyBean, BaseViewHolder>(R.layout.item_friend_request_handle) {
    override fun convert(holder: BaseViewHolder, item: FriendApplyBean) {
        val info = item.info
        // The tag is the boy drawable when isBoy is true and the girl drawable otherwise; the
        // message is one fixed string resource for every row, not text taken from the item.
        holder.setAvatar(R.id.ivAvatar, info.avatar)
            .setText(R.id.tvName, info.name)
            .setDrawableEnd(
                R.id.tvName,
                if (info.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag
            )
            .setText(R.id.tvDate, TimeUtil.getActionTimeFormatText(item.applyTime))
            .setText(R.id.tvMessage, R.string.apply_add_friend)
    }
}
