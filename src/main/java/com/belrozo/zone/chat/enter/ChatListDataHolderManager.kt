package com.belrozo.zone.chat.enter

import androidx.lifecycle.MutableLiveData
import com.belrozo.data.model.chat.ListTagFriendBean
import kotlin.jvm.JvmStatic

class ChatListDataHolderManager {

  companion object {
    /**
     * One shared instance, created on first getInstance(). Kotlin's default lazy is synchronized.
     */
    private val manager: ChatListDataHolderManager by lazy {
      ChatListDataHolderManager()
    }

    @JvmStatic
    fun getInstance(): ChatListDataHolderManager {
      return manager
    }
  }

  /**
   * 用户列表
   */
  val tagChatUserList: MutableLiveData<ListTagFriendBean> by lazy {
    MutableLiveData<ListTagFriendBean>()
  }
}
