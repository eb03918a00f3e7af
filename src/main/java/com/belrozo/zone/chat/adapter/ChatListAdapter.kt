/*
 * Shows IM messages in a multi-type list whose view type combines the holder class the store picks
 * for a message with whether the current user sent it. Init registers each holder under an
 * other-side and a self-side layout, and getViewType looks up the first and adds SELF_INDEX for
 * own messages. onStop halts the lazily built sound helper.
 */
package com.belrozo.zone.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.account.AccountManager
import com.belrozo.zone.R
import com.belrozo.zone.chat.help.ChatSoundPlayHelper
import com.belrozo.zone.chat.list.viewholder.ChatItemViewHolderStore
import com.belrozo.zone.chat.model.ChatDataHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatListAdapter(
    val recyclerView: RecyclerView,
    private val data: ArrayList<IMMessage>,
    val chatInfo: ChatDataHolder
) : BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>(recyclerView, data) {

    companion object {
        const val SELF_INDEX = 100000
    }

    private val holder2ViewType = HashMap<Class<out BaseChatViewHolder>, Int>()

    val soundPlayHelper by lazy {
        ChatSoundPlayHelper(this)
    }

    /**
     * The holder at index 0 gets type 1 with the other-side layout and type 100001 with the
     * self-side one. Only the other-side number is stored, because the self one is that number
     * plus SELF_INDEX.
     */
    init {
        val allViewHolders = ChatItemViewHolderStore.getAllViewHolders()
        allViewHolders.forEachIndexed { index, holder ->
            addItemType(index + 1, R.layout.item_chat_parent_other, holder)
            holder2ViewType[holder] = index + 1
        }
        allViewHolders.forEachIndexed { index, holder ->
            addItemType(
                index + 1 + SELF_INDEX,
                R.layout.item_chat_parent_self,
                holder
            )
        }
    }

    override fun getData(): ArrayList<IMMessage> = data

    override fun needShowUserAvatar(): Boolean = chatInfo.showUserAvatar

    fun onStop() {
        soundPlayHelper.stop()
    }

    override fun getViewType(item: IMMessage): Int {
        val uid = AccountManager.instance.getUserInfo().uid.toString()
        val currentType = ChatItemViewHolderStore.getViewHolderByType(item)
        // A null sender counts as the current user. Either branch throws if the store returns a
        // holder class that init did not register.
        return if (item.fromAccount == null || item.fromAccount == uid) {
            holder2ViewType[currentType]!! + SELF_INDEX
        } else {
            holder2ViewType[currentType]!!
        }
    }

    /**
     * The key depends only on the view type, so messages with the same holder and side share it.
     */
    override fun getItemKey(item: IMMessage): String {
        return "${getViewType(item)} + chat"
    }

    private var messageId = ""

    var uuid: String
        get() = messageId
        set(value) {
            messageId = value
        }

    /**
     * Returns the data index plus the header count, so index 3 with one header gives 4. A null or
     * unmatched uuid gives -1.
     */
    fun findMessageLayoutPosition(uuid: String?): Int {
        uuid?.let {
            mData.forEachIndexed { index, s ->
                if (s.uuid == uuid) return index + headerLayoutCount
            }
        }
        return -1
    }
}
