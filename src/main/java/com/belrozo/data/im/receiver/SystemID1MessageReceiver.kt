/*
 * Picks out received messages sent from the system account "1" and gives listeners each message's
 * NIMCustomAttachment together with the raw message. It registers for received messages on its
 * own, so it gets the same messages as NIMMessageReceiver. Messages from other accounts, and
 * messages whose attachment is not a NIMCustomAttachment, reach no listener.
 */
package com.belrozo.data.im.receiver

import com.belrozo.base.log.LogUtils
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 描述：接收系统账号IM信息的广播
 */
object SystemID1MessageReceiver : Observer<List<IMMessage>> {
    private const val TAG = "NIM_chat"

    /**
     * Compared as an exact string against the sender account.
     */
    const val SYSTEM_ACCOUNT = "1"

    interface MessageObserver {
        fun onMessage(attach: NIMCustomAttachment, rawMsg: IMMessage)
    }


    private val observers: MutableList<MessageObserver> by lazy {
        mutableListOf<MessageObserver>()
    }

    /**
     * 注册消息接收者
     */
    fun init() {
        // Unregisters first so that calling init again starts from a clean registration.
        uninit()
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(this, true)
    }

    /***
     * 注销消息接收者
     */
    fun uninit() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(this, false)
    }

    fun addObserver(observer: MessageObserver) {
        // Adding the same listener twice has no effect.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: MessageObserver) {
        observers.remove(observer)
    }

    override fun onEvent(messages: List<IMMessage>) {
        messages.forEach {
            notityMessage(it)
        }
    }

    private fun notityMessage(message: IMMessage) {
        LogUtils.d(TAG, "type:${message.msgType} uid:${message.fromAccount}")
        if (SYSTEM_ACCOUNT == message.fromAccount) {
            val attach = message.attachment
            attach?.let {
                LogUtils.json(TAG, it)
            }
            observers.forEach {
                // The cast succeeds for attachments built by NIMAttachmentParser, since each of
                // its return paths gives a NIMCustomAttachment. Other attachments, or a missing
                // one, are skipped without notice.
                val attach = (message.attachment as? NIMCustomAttachment)
                if (attach != null) {
                    it.onMessage(attach, message)
                }
            }
        }
    }
}
