package com.belrozo.data.repository.impl

import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.SystemID1MessageReceiver
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.unity.UnityFriendChangeEvent
import com.belrozo.data.unity.base.Data2Unity
import com.netease.nimlib.sdk.msg.model.IMMessage

class SystemMessageObserver(private val repository: ChatFriendRepository) : SystemID1MessageReceiver.MessageObserver {
    override fun onMessage(
        attach: NIMCustomAttachment,
        rawMsg: IMMessage
    ) {
        // Every attachment goes to Unity first, including types not handled below.
        Data2Unity.callBackResultToUnity("pushEvent", attach)
        when (attach.type) {
            NIMCustomType.feed_notify_friend_publish -> {
                //feed 动态未读
                repository.mFriendFeedHasNew.value = true
            }

            NIMCustomType.friendApplyAgree -> {
                // For this type realModel must be IMFriendModel, or the cast throws
                // ClassCastException.
                val info = (attach.realModel as IMFriendModel).info
                repository.addNewFriend(info)
                // Unity gets type 0 after the friend is added locally.
                Data2Unity.callBackResultToUnity(
                    "friendChangeEvent",
                    UnityFriendChangeEvent(action = 0, userInfo = info)
                )
            }

            NIMCustomType.friendApplyDelete -> {
                val info = (attach.realModel as IMFriendModel).info
                repository.onRemoveFriend(info.uid.toString(), true)
                // Unity gets type 1 after the local removal.
                Data2Unity.callBackResultToUnity(
                    "friendChangeEvent",
                    UnityFriendChangeEvent(action = 1, userInfo = info)
                )
            }

            NIMCustomType.tag_chat_add -> {
                // realModel must be RelationUserInfo for 621, 622 and 623.
                repository.addTempChat(attach.realModel as RelationUserInfo)
            }

            NIMCustomType.tag_chat_isCanFriend_change -> {
                repository.updateTempUser(attach.realModel as RelationUserInfo)
            }

            NIMCustomType.tempFriendDelete -> {
                (attach.realModel as RelationUserInfo).apply {
                    // When uid is 0, it falls back to the nested info uid.
                    if (uid == 0) {
                        uid = info?.uid ?: 0
                    }
                    // Inside inline apply this returns from onMessage, so a message with no uid is
                    // dropped.
                    if (uid == 0) return
                    repository.onRemoveTempFriend(uid)
                }
            }

            else -> {}
        }
    }
}
