/*
 * Sends chat messages through the NIM SDK, using the chat-room service for ChatRoomMessage
 * instances and the regular message service for all others. sendByType is the entry point. Text
 * goes through a local anti-spam check that may rewrite, flag or abort it. Custom messages are
 * dispatched by their attachment data, and images and voice files are uploaded first, with their
 * remote URLs written back into the attachment before the same send path runs. Results reach the
 * optional MessageSendCallback, and sendCustomNotification is a separate path for silent P2P
 * custom notifications.
 */
package com.belrozo.zone.chat.help

import com.belrozo.base.log.LogUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.im.IMGifModel
import com.belrozo.data.model.im.IMImage
import com.belrozo.data.model.im.IMVoiceModel
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.disposables.Disposable

/**
 * 消息发送辅助类
 */
class MessageSendHelper {

    companion object {

        /**
         * Fetched once when the companion is first used and shared by every sendMessage call;
         * doSendText and sendCustomNotification look the service up again instead.
         */
        val service = NIMClient.getService(MsgService::class.java)

        val chatRoomService = NIMClient.getService(ChatRoomService::class.java)

        // 反垃圾检测结果: 通过
        const val ANTI_SPAM_PASS = 0

        // 反垃圾检测结果: 内容被替换
        const val ANTI_SPAM_REPLACE = 1

        // 反垃圾检测结果: 客户端直接发送失败
        const val ANTI_SPAM_CLIENT_ABORT = 2

        // 反垃圾检测结果: 云端发送失败
        const val ANTI_SPAM_SERVER_ABORT = 3

        /**
         * Passed to checkLocalAntiSpam as the text that replaces locally flagged words when the
         * result operator is ANTI_SPAM_REPLACE.
         */
        val replacement = "***"

        // 文件上传失败的错误码
        const val CODE_FILE_UPLOAD_ERROR = 20000001

        /**
         * 发送消息到服务器
         *
         * @param resend 是否为重发
         */
        @JvmStatic
        fun sendByType(message: IMMessage, resend: Boolean, callback: MessageSendCallback?) {
            // Message types other than text and custom fall through and are neither sent nor
            // reported to the callback.
            when (message.msgType) {
                MsgTypeEnum.text -> {
                    // Status is set before the check because doSendText signals a client abort
                    // only by switching it to fail; every other outcome leaves it as sending.
                    message.status = MsgStatusEnum.sending
                    doSendText(message)
                    if (message.status != MsgStatusEnum.fail) {
                        sendMessage(message, resend, callback)
                    } else {
                        callback?.onFailed(message, ANTI_SPAM_CLIENT_ABORT)
                    }
                }
                MsgTypeEnum.custom -> {
                    // The cast throws ClassCastException if a custom message carries a different
                    // attachment class.
                    val data = (message.attachment as NIMCustomAttachment).data
                    when (data) {
                        is IMImage -> {
                            doSendImage(message, data, resend, callback)
                        }
                        is IMVoiceModel -> {
                            doSendVoice(message, data, resend, callback)
                        }
                        is IMGifModel -> {
                            // GIF data and any unrecognised data are sent as they are, with no
                            // upload step.
                            sendMessage(message, resend, callback)
                        }
                        else -> {
                            sendMessage(message, resend, callback)
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * 发送消息, 聊天室消息和普通会话消息分别使用不同的发送接口
         *
         * @param resend 是否为重发
         */
        fun sendMessage(
            message: IMMessage,
            resend: Boolean,
            callback: MessageSendCallback?
        ) {
            // 根据IMMessage所指定的消息类型采用不同的发送接口
            // 聊天室消息发送
            if (message is ChatRoomMessage) {
                // resend is passed to the SDK unchanged, and the success and failure handlers set
                // the message status before notifying the callback.
                chatRoomService.sendMessage(message, resend).setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        message.status = MsgStatusEnum.success
                        callback?.onSendSuccess(message)
                    }

                    override fun onFailed(code: Int) {
                        message.status = MsgStatusEnum.fail
                        callback?.onFailed(message, code)
                        // Only the chat-room branch logs the failure code; the session branch
                        // below reports it without logging.
                        LogUtils.e("chat", "消息发送失败：code:" + code)
                    }

                    // Exceptions are logged and reported to the callback as a failure.
                    override fun onException(exception: Throwable?) {
                        if (exception != null) {
                            LogUtils.e("chat", exception.message)
                            exception.printStackTrace()
                        }
                        message.status = MsgStatusEnum.fail
                        // -100 is this helper's own code for an SDK exception, used the same way
                        // in both branches.
                        callback?.onFailed(message, -100)
                    }
                })
            } else {
                // Every message that is not a ChatRoomMessage goes through MsgService, with the
                // same status and callback handling.
                service.sendMessage(message, resend).setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        message.status = MsgStatusEnum.success
                        callback?.onSendSuccess(message)
                    }

                    override fun onFailed(code: Int) {
                        message.status = MsgStatusEnum.fail
                        callback?.onFailed(message, code)
                    }

                    override fun onException(exception: Throwable?) {
                        if (exception != null) {
                            LogUtils.e("chat", exception.message)
                            exception.printStackTrace()
                        }
                        message.status = MsgStatusEnum.fail
                        callback?.onFailed(message, -100)
                    }
                })
            }

        }

        /**
         * 发送自定义通知
         *
         * @param optUid                    接受通知的id  我方Id 或者 对方Id
         * @param msgType                   推送的通知类型 建议根据业务类型使用枚举进行管理
         * @param dataModel                 通知携带业务数据 gson转化
         * @param needSendAgainWhenOnline   是否需要在对方每次上线时再次发送这条通知  true为需要 false为不需要 只在本次发送
         */
        fun sendCustomNotification(optUid: Int,
                                   msgType: Int,
                                   dataModel: Any,
                                   needSendAgainWhenOnline: Boolean) {
            val notification = CustomNotification()
            // optUid becomes the recipient's session id as a string, and the session type is
            // always P2P.
            notification.sessionId = optUid.toString()
            notification.sessionType = SessionTypeEnum.P2P
            try {
                val customAttachment = NIMCustomAttachment(msgType, dataModel)
                // NIMCustomAttachment serializes msgType and dataModel into the notification
                // content.
                notification.content = customAttachment.toJson(true)
                // The flag is inverted: needSendAgainWhenOnline = true lets the SDK keep the
                // notification for offline recipients, and false delivers it only to users who are
                // online now.
                notification.sendToOnlineUserOnly = !needSendAgainWhenOnline
                //设置这条通知本身的配置
                val config = CustomNotificationConfig()
                // No push alert and no unread-count change, so the notification arrives silently.
                config.enablePush = false
                config.enableUnreadCount = false
                notification.config = config
                //发送自定义通知
                NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
            } catch (e: Exception) {
                // Failures while building or sending are only printed, and the caller gets no
                // signal.
                e.printStackTrace()
            }

        }

        private fun doSendText(message: IMMessage) {
            // 本地检测
            val content = message.content
            val result = (NIMClient.getService(MsgService::class.java))
                    .checkLocalAntiSpam(content, replacement)

            // A client abort (2) marks the message as failed; sendByType then reports the failure
            // to the callback instead of sending.
            when (result.operator) {
                ANTI_SPAM_PASS -> {
                    // 通过, 啥也不干, 直接走后续发送
                }
                ANTI_SPAM_REPLACE -> {
                    // 替换, 替换文本内容的内容
                    message.content = result.content
                }
                // The message is not blocked locally; it is only marked with clientAntiSpam = true
                // and still goes on to sendMessage.
                ANTI_SPAM_SERVER_ABORT -> {
                    // 云端不通过, 设置为云端不通过
                    message.clientAntiSpam = true
                }
                ANTI_SPAM_CLIENT_ABORT -> {
                    message.status = MsgStatusEnum.fail
                }
                else -> {
                    // 其他情况, 不做处理

                }
            }
        }

        private fun doSendImage(message: IMMessage, dataReal: IMImage, resend: Boolean, callback: MessageSendCallback?) {
            // localImg!! throws before any upload if the image has no local path, and the single
            // file goes to the chat-photo upload target.
            UploadClient.upload("chat-photo", mutableListOf(dataReal.localImg!!)).compose(RxScheduler.observable()).subscribe(
                object : RxObserver<List<String>>() {
                    override fun onStart(disposable: Disposable) {
                    }

                    override fun onFail(error: ApiException) {
                        ToastUtils.show(error.message)
                        // On upload failure a toast is shown and CODE_FILE_UPLOAD_ERROR is
                        // reported, and sendMessage is not called.
                        callback?.onFailed(message, CODE_FILE_UPLOAD_ERROR)
                    }

                    override fun onSucc(data: List<String>) {
                        LogUtils.d("chat", "聊天图片上传成功" + data[0])
                        // Only one file was uploaded, so data[0] is its remote URL; it is stored
                        // as originImg and the model is set back onto the attachment before
                        // sending.
                        dataReal.originImg = data[0]
                        val newAttachment = message.attachment as NIMCustomAttachment
                        newAttachment.setData(dataReal)
                        sendMessage(message, resend, callback)
                    }

                    override fun onFinish() {
                    }
                }
            )
        }

        /**
         * 处理语音音频文件，上传云端
         */
        fun doSendVoice(message: IMMessage, dataReal: IMVoiceModel, resend: Boolean, callback: MessageSendCallback?) {
            // Follows the same flow as doSendImage but writes the remote URL to voiceUrl; a null
            // localVoiceUrl throws before the upload starts.
            val files = mutableListOf(dataReal.localVoiceUrl!!)

            UploadClient.upload("chat-voice", files)
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<List<String>>() {
                    override fun onStart(disposable: Disposable) {

                    }

                    override fun onFail(error: ApiException) {
                        ToastUtils.show(error.message)
                        callback?.onFailed(message, CODE_FILE_UPLOAD_ERROR)
                    }

                    override fun onSucc(data: List<String>) {
                        LogUtils.d("chat", "录音文件上传成功" + data[0])

                        dataReal.voiceUrl = data[0]
                        val newAttachment = message.attachment as NIMCustomAttachment
                        newAttachment.setData(dataReal)

                        sendMessage(message, resend, callback)
                    }

                    override fun onFinish() {

                    }
                })
        }
    }

}
