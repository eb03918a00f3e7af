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
  // The tag chats are the temporary chats ChatFriendRepository keeps, filled once IM has logged in.
  val tagChatUserList: MutableLiveData<ListTagFriendBean>
    get() = dagger.hilt.android.EntryPointAccessors.fromApplication(com.belrozo.base.context.GlobalContext.getContext(),
      com.belrozo.data.im.NIMAuthHelper.NIMAuthHelperEntryPoint::class.java).chatFriendRepository().temporaryChatUserList
}
