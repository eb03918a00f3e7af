/*
 * Shows a fixed tip row for a become-friend message. It supplies only its layout resource and
 * marks itself as a middle item.
 */
package com.belrozo.zone.chat.list.viewholder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatItemBecomeFriendTipsVH(
    adapter: BaseMultiItemFetchLoadAdapter<IMMessage, out BaseViewHolder>, ) :
    BaseChatViewHolder(adapter) {

    /**
     * Nothing is bound here: the layout shows no per-message data.
     */
    override fun showTypeSpecificContent(
        holder: BaseViewHolder,
        data: IMMessage,
        position: Int,
        isScrolling: Boolean,
    ) {
    }

    override fun getContentResId(): Int {
        return R.layout.item_chat_become_friend_tip
    }

    override fun isMiddleItem(): Boolean {
        return true
    }
}
