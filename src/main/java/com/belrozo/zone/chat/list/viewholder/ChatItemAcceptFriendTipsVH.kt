/*
 * Binds a chat tip row with an action button that sends a TYPE_ACCEPT_FRIEND click to the item
 * listener. The button can be pressed once per message. The pressed state is stored in the
 * message's local extension under CLICKED and read back on every bind.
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

class ChatItemAcceptFriendTipsVH(
    adapter: BaseMultiItemFetchLoadAdapter<IMMessage, out BaseViewHolder>, ) :
    BaseChatViewHolder(adapter) {

    companion object {
        /**
         * Key in IMMessage.localExtension that marks the button as already pressed.
         */
        const val CLICKED = "clicked"
    }

    override fun showTypeSpecificContent(
        holder: BaseViewHolder,
        data: IMMessage,
        position: Int,
        isScrolling: Boolean,
    ) {
        var btn = holder.getView<View>(R.id.btn_action)
        // Elvis binds tighter than ==, so this reads (flag ?: false) == false. With no extension
        // or no flag the button is enabled; with CLICKED = true it is disabled.
        btn.isEnabled = data.localExtension?.get(CLICKED) as? Boolean ?: false == false

        btn.onClick {
            // The listener is notified before the flag is written and the button is disabled.
            mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_ACCEPT_FRIEND, it, data)
            if (data.localExtension == null) {
                val hashMap = HashMap<String, Any>()
                hashMap[CLICKED] = true
                data.localExtension = hashMap
            }
            // Disables the button at once, without waiting for the row to be rebound.
            it?.isEnabled = false
        }
    }

    override fun getContentResId(): Int {
        return R.layout.item_chat_accept_friend_tip
    }

    override fun isMiddleItem(): Boolean {
        return true
    }
}
