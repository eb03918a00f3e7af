/*
 * Binds a chat tip row with an action button that sends a TYPE_ADD_FRIEND click to the item
 * listener. The button works once per message, with the pressed state kept in the message's local
 * extension under CLICKED.
 */
package com.belrozo.zone.chat.list.viewholder

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.view.onClick
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseChatViewHolder
import com.belrozo.zone.chat.adapter.BaseMultiItemFetchLoadAdapter
import com.belrozo.zone.chat.adapter.ChatMessageClickType
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatItemAddFriendTipsVH(
    adapter: BaseMultiItemFetchLoadAdapter<IMMessage, out BaseViewHolder>, ) :
    BaseChatViewHolder(adapter) {

    companion object {
        const val CLICKED = "clicked"
    }

    override fun showTypeSpecificContent(
        holder: BaseViewHolder,
        data: IMMessage,
        position: Int,
        isScrolling: Boolean,
    ) {
        var btn = holder.getView<View>(R.id.btn_action)
        // Parsed as (flag ?: false) == false, so a missing extension or missing flag leaves the
        // button enabled and CLICKED = true disables it.
        btn.isEnabled = data.localExtension?.get(CLICKED) as? Boolean ?: false == false

        btn.onClick {
            mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_ADD_FRIEND, it, data)
            // When the message has no local extension yet, a new map with CLICKED = true is
            // attached, so a later bind of the same message shows the button disabled.
            if (data.localExtension == null) {
                val hashMap = HashMap<String, Any>()
                hashMap[CLICKED] = true
                data.localExtension = hashMap
            }
            // The button is disabled immediately, so a second tap before the next rebind is not
            // possible.
            it?.isEnabled = false
        }
    }

    override fun getContentResId(): Int {
        return R.layout.item_chat_add_friend_tip
    }

    override fun isMiddleItem(): Boolean {
        return true
    }
}
