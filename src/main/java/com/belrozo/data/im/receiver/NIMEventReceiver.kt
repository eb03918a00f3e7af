/*
 * Relays subscribed-event changes from the NIM SDK to in-app listeners. init registers this
 * singleton with EventSubscribeServiceObserver, and each batch the SDK reports is split into
 * single events. Every event goes to each listener in the order the listeners were added.
 */
package com.belrozo.data.im.receiver

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.event.model.Event

/**
 * 描述：相关订阅事件的观察者类
 */
object NIMEventReceiver : Observer<List<Event>> {

    interface EventObserver {
        fun onEvent(event: Event)
    }

    private val eventObservers: MutableList<EventObserver> by lazy {
        mutableListOf<EventObserver>()
    }

    /**
     * 注册订阅事件接收者
     */
    fun init() {
        // Unregisters before registering so that calling init again starts from a clean
        // registration.
        uninit()
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(this, true)
    }

    /***
     * 注销订阅事件接收者
     */
    fun uninit() {
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(this, false)
    }

    fun addObserver(observer: EventObserver) {
        // Adding the same listener twice has no effect.
        if (!eventObservers.contains(observer)) {
            eventObservers.add(observer)
        }
    }

    fun removeObserver(observer: EventObserver) {
        eventObservers.remove(observer)
    }

    private fun notityEvent(event: Event) {
        eventObservers.forEach {
            it.onEvent(event)
        }
    }

    override fun onEvent(events: List<Event>) {
        events.forEach {
            notityEvent(it)
        }
    }
}
