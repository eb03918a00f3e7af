package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.constant.Constants
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemFriendChatRecentBinding

/**
 * Rows of the chats tab. The binding fills name, online state, date and the unread badge's
 * visibility; the avatar, the last message and the unread number are set here.
 */
class TabChatAdapter :
    BaseQuickAdapter<FriendBean, BaseDataBindingHolder<ItemFriendChatRecentBinding>>(R.layout.item_friend_chat_recent) {

    /**
     * Stable ids follow the uid, so a row keeps its id when the list is re-sorted. Rows that are
     * not data (the empty view) keep the position-based id.
     */
    override fun getItemId(position: Int): Long {
        return data.getOrNull(position - headerLayoutCount)?.uid?.toLong()?.plus(Int.MAX_VALUE)
            ?: super.getItemId(position)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFriendChatRecentBinding>, item: FriendBean) {
        val binding = holder.dataBinding ?: return
        binding.friendChat = item
        binding.executePendingBindings()
        // uid 2 is the app's own account, shown with the launcher icon as in the chat screen.
        if (item.uid == Constants.OFFICIAL_USER_CHAT_ID) {
            binding.imgOptAvatar.setImageResource(R.mipmap.ic_launcher)
        } else {
            ImageManager.setCircleImage(binding.imgOptAvatar, item.info.avatar, R.drawable.default_avatar)
        }
        binding.tvRecentMsg.text = item._recentConentMsg ?: item.recentContact?.content ?: ""
        val unread = item.recentContact?.unreadCount ?: 0
        binding.tvUnreadNum.text = if (unread > 99) "99+" else unread.toString()
    }
}
