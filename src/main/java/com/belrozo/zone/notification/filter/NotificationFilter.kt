/*
 * Decides whether an incoming message should produce no notification. Messages sent from the
 * current account are always ignored. Chat-type one-to-one messages are ignored when no chat view
 * is active. Friend-apply attachments are ignored while the circle chat plugin is hidden.
 * ignoreChat returns the inverse of ignore.
 */
package com.belrozo.zone.notification.filter

import android.app.Activity
import com.prilatec.unityplugin.unity.CircleChatPlugin
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.zone.chat.ChatActivity
import com.belrozo.zone.chat.enter.EnterChatController
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

object NotificationFilter {
    /**
     * 是否忽略此条通知
     */
    fun ignore(msg: IMMessage): Boolean {
        val uid = AccountManager.getInstance().userInfo.uid
        val fromUid = msg.fromAccount.toInt()
        return when {
            uid == fromUid -> true//自己发的不处理

            uid != fromUid -> {
                val attachment = msg.attachment
                when {
                    ignoreRequestChatMessage(msg) -> true
                    // Custom types other than friendApplySend never suppress the notification
                    // here.
                    attachment is NIMCustomAttachment -> {//好友申请: 圈聊界面未显示时忽略
                        when (attachment.type) {
                            NIMCustomType.friendApplySend -> !CircleChatPlugin.CIRCLE_CHAT_IS_SHOW
                            else -> false
                        }
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * 单聊会话消息, 且当前不在该聊天或聊天界面时忽略
     */
    fun ignoreRequestChatMessage(msg: IMMessage): Boolean {
        if (!checkIsChatMessage(msg)) {
            return false
        }
        val account = AccountManager.getInstance()
        val chatUid = msg.fromAccount.toInt()
        val uid = EnterChatController.chatUid
        val topActivity: Activity? = ActivityManager.getTopActivity()
        // For example, if EnterChatController.chatUid is 42 and the sender is 42, isChat is true,
        // so the message is not ignored.
        val isChat =
            uid == chatUid || (topActivity is ChatActivity || CircleChatPlugin.CIRCLE_CHAT_IS_SHOW)
        // The message is also not ignored unless it is P2P with a non-null session id other than
        // the user's own uid.
        return msg.sessionType == SessionTypeEnum.P2P && msg.sessionId != null && msg.sessionId != account.userInfo.uid.toString() && !isChat
    }

    private fun checkIsChatMessage(msg: IMMessage): Boolean {
        val attachment = msg.attachment
        // A message with no attachment counts as a plain chat message.
        if (attachment == null) return true
        var flag = false
        // Only these five custom types count as chat; every other attachment returns false.
        if (attachment is NIMCustomAttachment) {
            val type = attachment.type
            if (type == NIMCustomType.text || type == NIMCustomType.image || type == NIMCustomType.gif_image || type == NIMCustomType.voice_msg || type == NIMCustomType.finger_guess_result
            ) {
                flag = true
            }
        }
        return flag
    }

    fun ignoreChat(msg: IMMessage): Boolean {
        return !NotificationFilter.ignore(msg)
    }

}
