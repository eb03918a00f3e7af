/*
 * Tells DiffUtil when two FriendBean rows are the same friend (same uid) and when a matched row
 * must be rebound, so list updates redraw only friends whose shown data changed.
 */
package com.belrozo.zone.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belrozo.data.model.chat.FriendBean

class DiffContractCallback :DiffUtil.ItemCallback<FriendBean>() {
    override fun areItemsTheSame(oldItem: FriendBean, newItem: FriendBean): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: FriendBean, newItem: FriendBean): Boolean {
        // Attachments are compared by their JSON text, so two separate attachment objects with the
        // same content count as equal.
        return oldItem.info.avatar == newItem.info.avatar
                && oldItem.info.name == newItem.info.name
                && oldItem.info.isOnline() == newItem.info.isOnline()
                && oldItem.recentContact?.unreadCount == newItem.recentContact?.unreadCount
                && oldItem._recentConentMsg == newItem._recentConentMsg
                && oldItem.recentAttachment?.toJson(false) == newItem.recentAttachment?.toJson(false)
    }

    override fun getChangePayload(oldItem: FriendBean, newItem: FriendBean): Any? {
        // A null payload means a changed row is rebound in full.
        return null
    }
}
