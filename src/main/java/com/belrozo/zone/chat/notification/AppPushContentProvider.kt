/*
 * Builds the push-notification text and payload for an outgoing IM message, as a
 * CustomPushContentProvider that can be injected with no dependencies. Text messages use their own
 * content and custom ones get a label chosen by attachment type, with a fallback string when the
 * content is null. The payload carries the conversation id, a numeric type and the current
 * account's name as title, and repeats uid and type as a JSON string under fcmField.
 */
package com.belrozo.zone.chat.notification

import android.text.TextUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import javax.inject.Inject

class AppPushContentProvider @Inject constructor() : CustomPushContentProvider {


    override fun getPushContent(message: IMMessage): String {
        val content: String?
        content = if (message.msgType == MsgTypeEnum.text) {
            message.content
        } else if (message.msgType == MsgTypeEnum.custom) {
            // Custom messages must carry an NIMCustomAttachment here, since the unchecked cast
            // throws for any other attachment.
            when ((message.attachment as NIMCustomAttachment).type) {
                NIMCustomType.image -> "[Image]"
                NIMCustomType.voice_msg -> "[Voice]"
                else -> "New Message"
            }
        } else {
            message.content
        }
        return content ?: "New Message"
    }

    override fun getPushPayload(message: IMMessage?): HashMap<String, Any?>? {
        if (message == null) {
            return null
        }
        val payload = HashMap<String, Any?>()
        // Team chats are keyed by the team session id and P2P chats by the sender's account; other
        // session types leave uid out of the payload.
        var sessionId = ""
        if (message.sessionType == SessionTypeEnum.Team) {
            sessionId = message.sessionId
        } else if (message.sessionType == SessionTypeEnum.P2P) {
            sessionId = message.fromAccount
        }
        if (!TextUtils.isEmpty(sessionId)) {
            payload["uid"] = sessionId
        }
        if (message.msgType == MsgTypeEnum.text) {
            payload["type"] = 0
        } else if (message.msgType == MsgTypeEnum.custom) {
            payload["type"] = (message.attachment as NIMCustomAttachment).type
        }
        val userInfo = AccountManager.getInstance().userInfo
        payload["pushTitle"] = userInfo.name
        // Reads uid and type back from the map, so either one is null in the JSON when it was
        // skipped above.
        payload["fcmField"] = Gson().toJson(mapOf("uid" to payload["uid"],"type" to payload["type"]))
        return payload
    }
}
