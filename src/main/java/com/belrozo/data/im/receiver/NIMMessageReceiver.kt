/*
 * Relays incoming NIM messages to in-app listeners, filtered by the conversation each listener is
 * watching. init registers this singleton for received messages. Each message in a batch is
 * logged, along with its attachment as JSON when it has one. It then goes to every listener whose
 * currentOptId is null, and to those whose currentOptId equals the sender account.
 */
package com.belrozo.data.im.receiver

import com.belrozo.base.log.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 描述：接收IM信息的广播
 */
object NIMMessageReceiver : Observer<List<IMMessage>> {

    private const val TAG = "NIM"

    interface MessageObserver {
        fun onMessage(message: IMMessage)
        /**
         * 当前会话，为空，就全听
         * */
        fun currentOptId(): String? {
            return null
        }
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
        LogUtils.d(
            TAG,
            "type:${message.msgType} uid:${message.fromAccount} content:${message.content}"
        )
        message.attachment?.let {
            LogUtils.json(TAG, it)
        }
        observers.forEach {
            // A null id means the listener takes every message.
            if (it.currentOptId() == null) {
                it.onMessage(message)
            } else {
                // Matching is case-sensitive, and a message with a null or empty sender never
                // matches. For example, a listener with id "123" gets messages from "123" but not
                // from "456".
                if (!message.fromAccount.isNullOrEmpty() && it.currentOptId()
                        .equals(message.fromAccount, false)
                ) {
                    it.onMessage(message)
                }
            }
        }
    }
}
