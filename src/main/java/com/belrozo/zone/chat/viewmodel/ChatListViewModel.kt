/*
 * Backs the chat friend list: the data list, contacts, unread count and refresh signal all come
 * from ChatFriendRepository, and initData loads friends over HTTP and subscribes to NIM online
 * events. Each online event finds the friend by uid, updates its online flag and last action time
 * in place, and posts an index-change refresh instead of replacing the list. The observer is
 * removed in onCleared, pairing with the registration made in initData.
 */
package com.belrozo.zone.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrozo.data.im.receiver.NIMEventReceiver
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.data.model.list.RefreshData
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.framework.fragment.list.BaseListViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.msg.MsgService
import javax.inject.Inject

class ChatListViewModel @Inject constructor(
    private val chatFriendRepository: ChatFriendRepository,
) : BaseListViewModel<FriendBean>() {

    /**
     * Shares the repository's LiveData, so changes made here or in the repository are seen by
     * both.
     */
    override val mDataList: MutableLiveData<ArrayList<FriendBean>> =
        chatFriendRepository.mDataList

    companion object {
        const val EVENT_VALUE_LOGIN = 1
        const val EVENT_VALUE_LOGOUT = 2
    }

    fun initData() {
        chatFriendRepository.getFriendListByHttp()
        registerObservers(true)
    }

    val serveice: MsgService by lazy { NIMClient.getService(MsgService::class.java) }

    override fun doRefreshData() {
    }

    override fun doLoadMoreData() {
    }

    fun getContactUserList(): ArrayList<FriendBean> =
        chatFriendRepository.mContactList

    /**
     * Sorts by recent contact time, newest first, with a missing contact counted as 0, so times 5
     * and 9 sort 9 first and entries with no contact go last.
     */
    val compartor: Comparator<RelationUserWithContractBean> by lazy {
        Comparator { o1, o2 ->
            val otimer = o1.recentContact?.time ?: 0L
            val ttimer = o2.recentContact?.time ?: 0L
            (ttimer).compareTo(otimer)
        }
    }

    override fun configEnableLoadMore(): Boolean = false

    val unReadMessageNum = chatFriendRepository.totalUnReadMessageNum

    val refreshData = chatFriendRepository.refreshData

    private val onlineEvent by lazy {
        object : NIMEventReceiver.EventObserver {
            override fun onEvent(event: Event) {
                val tmpList = mDataList.value!!
                val uid = event.publisherAccount
                val temp = event.eventValue
                val refreshIndex = getFriendIndexByUid(uid)
                // Events from accounts not in the list are ignored.
                if (refreshIndex < 0) return
                val tempData = tmpList[refreshIndex]
                if (temp == EVENT_VALUE_LOGIN) {
                    // An online friend gets Long.MAX_VALUE as last action time and a logout stamps
                    // the current time; any other event value changes nothing but still triggers a
                    // refresh.
                    tempData.info.lastActionTime = Long.MAX_VALUE
                    tempData.info.online = 1
                } else if (temp == EVENT_VALUE_LOGOUT) {
                    tempData.info.lastActionTime = System.currentTimeMillis()
                    tempData.info.online = 0
                }
                refreshData.value = RefreshData(RefreshData.REFRESH_CHANGE_INDEX, refreshIndex)
            }
        }
    }

    private fun registerObservers(register: Boolean) {
        if (register) {
            NIMEventReceiver.addObserver(onlineEvent)
        } else {
            NIMEventReceiver.removeObserver(onlineEvent)
        }
    }

    private fun getFriendIndexByUid(uid: String): Int {
        val tempList = mDataList.value!!
        tempList.forEachIndexed { index, friendBean ->
            if (friendBean.uid.toString() == uid) {
                return index
            }
        }
        return -1
    }

    override fun onCleared() {
        super.onCleared()
        registerObservers(false)
    }
}
