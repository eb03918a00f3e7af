/*
 * Builds custom messages for a NIM chat room, and every builder here goes through
 * createChatRoomCustomMessage. That method wraps the typed payload in NIMCustomAttachment and
 * writes the current account's name, avatar and uid into the remote extension. It reads the
 * account when it is called, so the sender fields belong to whoever is logged in at that moment.
 * Tip messages are marked successful right away, while gif and text messages get a config that
 * turns off push and unread counting.
 */
package com.belrozo.zone.chat.help

import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.IMGifModel
import com.belrozo.data.model.im.IMTipModel
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

class AppChatRoomMessageBuilder {

    companion object {
        /**
         * 创建自定义消息包装类，实际上使用 NIMCustomAttachment 构造消息内容
         */
        fun <T : Any> createChatRoomCustomMessage(
            roomId: String,
            type: Int,
            data: T
        ): IMMessage {
            val msg =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                    roomId,
                    NIMCustomAttachment(type, data)
                )
            val userInfo = AccountManager.getInstance().getUserInfo()
            val map = HashMap<String, Any>()
            map["name"] = userInfo.name
            // A null avatar is stored as an empty string, so the map never holds null values.
            map["avatar"] = userInfo.avatar ?: ""
            // The uid is stored as a string here, but the text payload below keeps it in its own
            // uid field.
            map["uid"] = userInfo.uid.toString()
            // This replaces any remote extension the SDK builder may have set, rather than merging
            // with it.
            msg.remoteExtension = map
            return msg
        }

        /**
         * 创建提示消息，状态直接置为成功
         */
        fun createTipTxtMessage(roomId: String, content: String): IMMessage {
            val imMessage = createChatRoomCustomMessage(roomId, NIMCustomType.tips, IMTipModel(content))
            // The status is forced to success instead of being left at the value the builder gave
            // it.
            imMessage.status = MsgStatusEnum.success
            return imMessage
        }

        fun createGifMessage(roomId: String, gifImageVO: GifImageVO): IMMessage {
            val message = createChatRoomCustomMessage(
                roomId,
                NIMCustomType.gif_image,
                IMGifModel.createGifModel(gifImageVO)
            )
            configChatRoomMsg(message)
            return message
        }

        fun createCircleTextMessage(roomId: String, text: String): IMMessage {
            val textModel = IMCafeTextModel()
            val userInfo = AccountManager.getInstance().getUserInfo()
            textModel.text = text
            // The sender uid goes into the payload itself as well as into the remote extension.
            textModel.uid = userInfo.uid
            val message = createChatRoomCustomMessage(roomId, NIMCustomType.cafe_text_msg, textModel)
            configChatRoomMsg(message)
            return message
        }

        private fun configChatRoomMsg(message: IMMessage) {
            val aps = CustomMessageConfig()
            // Push is turned off for these room messages, together with the unread count below.
            aps.enablePush = false
            //不计入未读数，不显示小红点
            aps.enableUnreadCount = false
            message.config = aps
        }

    }
}
