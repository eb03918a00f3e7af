package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.zone.R
import com.belrozo.zone.util.setCircleAvatar

/**
 * Temporary (say-hi) conversations: the peer, the last message with its time, the unread count,
 * and an add-friend button while the peer is not yet a friend.
 */
class TempleChatContractAdapter :
    BaseQuickAdapter<RelationUserWithContractBean, BaseViewHolder>(R.layout.item_temp_chat_recent) {

    override fun convert(holder: BaseViewHolder, item: RelationUserWithContractBean) {
        holder.bindRecentContact(item)
            .setGone(R.id.btnAdd, item.relation == RelationUserInfo.FriendRelationEnum.FRIEND.value)
    }
}

/**
 * Shared by the say-hi and tag chat lists. Without a recent contact the message and date are
 * hidden; the unread badge shows only for a count above 0.
 */
internal fun BaseViewHolder.bindRecentContact(item: RelationUserWithContractBean) = apply {
    val recent = item.recentContact
    val unread = recent?.unreadCount ?: 0
    setCircleAvatar(R.id.imgOptAvatar, item.info.avatar)
        .setText(R.id.tvChatName, item.info.name)
        .setText(R.id.tvRecentMsg, recent?.content ?: "")
        .setGone(R.id.tvRecentMsg, recent == null)
        .setText(R.id.tvMsgDate, TimeUtil.getActionTimeFormatText(recent?.time ?: 0L))
        .setGone(R.id.tvMsgDate, recent == null)
        .setText(R.id.tvUnreadNum, if (unread > 99) "99+" else unread.toString())
        .setGone(R.id.tvUnreadNum, unread == 0)
}
