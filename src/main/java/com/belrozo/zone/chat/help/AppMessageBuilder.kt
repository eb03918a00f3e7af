/*
 * Builds peer and team messages with the NIM MessageBuilder and attaches a push payload from one
 * shared AppPushContentProvider to each text and custom message. Every custom message goes through
 * createCustomMessage, which wraps the model in NIMCustomAttachment and uses getTypeContent as the
 * message's display text. getTypeContent turns a custom type into a readable summary and falls
 * back to a generic new-message string. When it is given an attachment, it can also pull content
 * out of feed and official payloads.
 */
package com.belrozo.zone.chat.help

import com.belrozo.base.context.GlobalContext
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.feed.FeedNoticeBean
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.IMGifModel
import com.belrozo.data.model.im.IMImage
import com.belrozo.data.model.im.IMOfficialTextModel
import com.belrozo.data.model.im.IMTipModel
import com.belrozo.data.model.im.IMVoiceModel
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.chat.notification.AppPushContentProvider
import com.belrozo.zone.feed.adapter.FeedNoticeAdapter
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class AppMessageBuilder {
    companion object {

        /**
         * One provider instance is shared by every builder call in this companion.
         */
        val pushContentProvider = AppPushContentProvider()

        /**
         * These keys match the literal keys that AppChatRoomMessageBuilder writes into the remote
         * extension.
         */
        const val REMOTE_EXT_NAME = "name"
        const val REMOTE_EXT_AVATAR = "avatar"
        const val REMOTE_EXT_UID = "uid"


        fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String): IMMessage {
            return MessageBuilder.createTextMessage(sessionId, sessionType, text).apply {
                // The payload is computed inside apply, so the provider receives the fully built
                // text message.
                pushPayload = pushContentProvider.getPushPayload(this)
            }
        }

        fun createImageMessage(sessionId: String, sessionType: SessionTypeEnum, path: String): IMMessage {
            return createCustomMessage(sessionId, sessionType, NIMCustomType.image, IMImage.createImageModel(path))
        }

        fun createGifMessage(sessionId: String, sessionType: SessionTypeEnum, gifImageVO: GifImageVO): IMMessage {
            return createCustomMessage(sessionId, sessionType, NIMCustomType.gif_image, IMGifModel.createGifModel(gifImageVO))
        }

        fun createVoiceMessage(sessionId: String, sessionType: SessionTypeEnum, path: String, duration: Int): IMMessage {
            return createCustomMessage(sessionId, sessionType, NIMCustomType.voice_msg, IMVoiceModel.createIMVoiceModel(path, duration))
        }

        fun createFingerGuessGameMessage(
            sessionId: String, sessionType: SessionTypeEnum, result: IMFingerGuessResultModel
        ): IMMessage {
            return createCustomMessage(sessionId, sessionType, NIMCustomType.finger_guess_result, result)
        }

        fun createTipTxtMessage(sessionId: String, sessionType: SessionTypeEnum, content: String): IMMessage {
            val msg = createCustomMessage(sessionId, sessionType, NIMCustomType.tips, IMTipModel(content))
            // A tip is marked successful at once instead of keeping the builder's initial status.
            msg.status = MsgStatusEnum.success
            return msg
        }

        fun <T : Any> createCustomMessage(
            sessionId: String, sessionType: SessionTypeEnum, type: Int, data: T
        ): IMMessage {

            // getTypeContent is called here without an attachment. As a result, feed comment and
            // like types get an empty text, and feed_notify_msg and official_msg_text get their
            // fallback strings.
            val msg = MessageBuilder.createCustomMessage(sessionId, sessionType, getTypeContent(type).toString(), NIMCustomAttachment(type, data))
            // The payload is computed only after the attachment is set, so the provider can
            // inspect it.
            msg.pushPayload = pushContentProvider.getPushPayload(msg)

            return msg
        }

        /**
         * Only the feed and official branches use the attachment; every other type maps to a fixed
         * string resource.
         */
        public fun getTypeContent(type: Int, attachment: NIMCustomAttachment? = null): CharSequence {
            return when (type) {
                NIMCustomType.image, NIMCustomType.gif_image -> {
                    GlobalContext.getContext().getString(R.string.image_message)
                }
                NIMCustomType.voice_msg -> {
                    GlobalContext.getContext().getString(R.string.voice_message_hont)
                }
                NIMCustomType.feed_comment_msg, NIMCustomType.feed_like_msg -> {
                    if (attachment != null) {
                        // The cast is unchecked, so for these two types the attachment's data must
                        // be a FeedNoticeBean.
                        FeedNoticeAdapter.setContentTextState(attachment.data as FeedNoticeBean)
                    } else {
                        ""
                    }
                }
                // A safe cast is used here: data of another type, or a null content, falls back to
                // the approved-post string.
                NIMCustomType.feed_notify_msg -> {
                    (attachment?.data as? IMOfficialTextModel)?.content ?: gloableContext.getString(R.string.your_post_is_approved)
                }
                NIMCustomType.official_msg_text -> {
                    ((attachment?.data) as? IMOfficialTextModel)?.content ?: GlobalContext.getContext().getString(R.string.new_message_hont)
                }
                else -> {
                    // Any type not listed above gets the generic new-message text.
                    GlobalContext.getContext().getString(R.string.new_message_hont)
                }
            }

        }

    }

}
