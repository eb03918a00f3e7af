/*
 * Relays NIM custom notifications to in-app listeners. init registers this singleton with
 * MsgServiceObserve, and onEvent passes each notification to every listener. NotificationRealModel
 * gives listeners a default onNotification that parses the content as JSON and hands its type and
 * data on to realModel.
 */
package com.belrozo.data.im.receiver

import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.log.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import org.json.JSONObject

/**
 * 描述：IM自定义通知广播
 */
object NIMNotificationReceiver :Observer<CustomNotification> {

    const val TAG = "NIMNotificationReceiver"

    interface NotificationObserver {
        fun onNotification(notification: CustomNotification)
    }

    /**
     * 用自定义透传消息,事物类别 定义
     */
    interface NotificationRealModel : NotificationObserver {
        /**
         * Helper that realModel implementations can use to turn the data JSON into a model through
         * GsonUtils.
         */
        fun <T> getRealModel(dataJson: String, clazz: Class<T>): T {
            return GsonUtils.fromJson(dataJson, clazz)
        }

        override fun onNotification(notification: CustomNotification) {
            val contentJson = notification.content
            // Content that is not valid JSON is caught here, and realModel is then not called for
            // it.
            try {
                val contentObj = JSONObject(contentJson)
                // A missing type reads as 0.
                val type = contentObj.optInt("type")
                val data = contentObj.optJSONObject("data").toString()
                realModel(type, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Receives the type code and the data object as a JSON string.
         */
        fun realModel(type: Int, dataJson: String)
    }

    private val observers: MutableList<NotificationObserver> by lazy {
        mutableListOf<NotificationObserver>()
    }

    /**
     * 注册IM自定义通知接收者
     */
    fun init() {
        // Unregisters first so that calling init again starts from a clean registration.
        uninit()
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(this, true)
    }

    /***
     * 注销IM自定义通知接收者
     */
    fun uninit() {
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(this, false)
    }

    fun addObserver(observer: NotificationObserver) {
        // Adding the same listener twice has no effect.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: NotificationObserver) {
        observers.remove(observer)
    }

    override fun onEvent(notification: CustomNotification) {
        observers.forEach {
            it.onNotification(notification)
            // Logging sits inside the loop, so the content is logged once per listener, after that
            // listener runs, and not at all when there are no listeners.
            LogUtils.d(TAG, notification.content)
        }
    }
}
