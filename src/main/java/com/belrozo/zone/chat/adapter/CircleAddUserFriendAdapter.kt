/*
 * Lists circle-chat users with an avatar and a friend-state icon, and tracks which of them have
 * been sent a friend request. The request methods mark items and redraw the whole list.
 * getAllNeedAddUserId returns the uids, as strings, of users who are neither friends nor already
 * requested.
 */
package com.belrozo.zone.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.CircleChatItemBean
import com.belrozo.zone.R
import com.belrozo.zone.util.setAvatar

class CircleAddUserFriendAdapter : BaseQuickAdapter<CircleChatItemBean, BaseViewHolder>(R.layout.item_circle_chat_add_friend) {

    /**
     * Only the first item with a matching uid is marked, and an unknown uid changes nothing.
     */
    fun userHasRequestAdd(uid: Int) {
        val index = data.indexOfFirst {
            it.user.uid == uid
        }
        if (index == -1) {
            return
        }
        data[index].run {
            isSendFriendRequest = true
        }
        notifyDataSetChanged()
    }

    fun userAllRequestAdd() {
        data.forEach {
            it.isSendFriendRequest = true
        }
        notifyDataSetChanged()
    }

    fun getAllNeedAddUserId(): List<String> {
        return data.filter {
            !it.isFriend && !it.isSendFriendRequest
        }.map {
            it.user.uid.toString()
        }
    }

    override fun convert(holder: BaseViewHolder, item: CircleChatItemBean) {
        holder.setAvatar(R.id.ivAvatar, item.user.avatar)
        val btAddFriend = holder.getView<ImageView>(R.id.ivFriendState)
        // The icon is selected and disabled only for a non-friend who was already requested. A
        // friend's icon stays unselected and enabled even if the flag is set.
        if (!item.isFriend && item.isSendFriendRequest) {
            btAddFriend.isSelected = true
            btAddFriend.isEnabled = false
        } else {
            btAddFriend.isSelected = false
            btAddFriend.isEnabled = true
        }
    }
}
