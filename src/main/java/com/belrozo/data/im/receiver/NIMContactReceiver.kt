/*
 * Passes recent-contact changes from the NIM SDK on to in-app listeners. init registers this
 * singleton with MsgServiceObserve, and each batch the SDK reports is split into single contacts.
 * Every contact goes to each listener in the order the listeners were added.
 */
package com.belrozo.data.im.receiver

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 描述：最近联系人变化的观察者类
 */
object NIMContactReceiver : Observer<List<RecentContact>> {

    interface ContactUpdateObserver {
        fun onContactUpdate(contact: RecentContact)
    }

    private val observers: MutableList<ContactUpdateObserver> by lazy {
        mutableListOf<ContactUpdateObserver>()
    }

    /**
     * 注册最近联系人接收者
     */
    fun init() {
        // Unregisters first so that calling init again starts from a clean registration.
        uninit()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(this, true)
    }

    /***
     * 注销最近联系人接收者
     */
    fun uninit() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(this, false)
    }

    fun addObserver(observer: ContactUpdateObserver) {
        // Adding the same listener twice has no effect, so no listener is notified twice.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: ContactUpdateObserver) {
        observers.remove(observer)
    }

    override fun onEvent(contacts: List<RecentContact>) {
        contacts.forEach {
            notifyContactUpdate(it)
        }
    }

    private fun notifyContactUpdate(contact: RecentContact) {
        observers.forEach {
            it.onContactUpdate(contact)
        }
    }
}
