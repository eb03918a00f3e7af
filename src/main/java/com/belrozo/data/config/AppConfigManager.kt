/*
 * Keeps the app config in memory and in the app KV store, and derives server time from it.
 * setAppConfig caches the model and saves three things: its JSON, an offset between server time
 * and the boot clock, and its unlock friend count. getConfig, tagChatFriendChatNum and serverTime
 * read these back.
 */
package com.belrozo.data.config

import android.os.SystemClock
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.model.config.AppConfigModel

object AppConfigManager {
    private const val KEY_CONFIG_RAW_DATA = "configJsonData"
    private const val KEY_DETAL_TIME = "KEY_DETAL_TIME"
    private const val KEY_TAG_CHAT_ENABLE = "tagChatEnable"
    private const val KEY_UNLOCK_FRIEND = "unlockFriend"

    private var cachedConfig: AppConfigModel? = null

    fun setAppConfig(model: AppConfigModel) {
        val configData = KVUtils.getAppKV()

        cachedConfig = model
        // The offset is in ms. For example, serverUnix 1,000 s is 1,000,000 ms, and with
        // elapsedRealtime at 400,000 ms the saved offset is 600,000.
        val deltaTime = model.serverUnix * 1000 - SystemClock.elapsedRealtime()
        configData.putString(KEY_CONFIG_RAW_DATA, GsonUtils.toJson(model))
        configData.putLong(KEY_DETAL_TIME, deltaTime)
        configData.putInt(KEY_UNLOCK_FRIEND, model.unlockFriend)

    }

    /**
     * It checks the memory copy first, then the saved JSON. With nothing saved it returns null and
     * checks the store again on the next call.
     */
    fun getConfig(): AppConfigModel? {
            if (cachedConfig != null) {
                return cachedConfig
            }
            val configData = KVUtils.getAppKV()
            val configJsonStr = configData.getString(KEY_CONFIG_RAW_DATA, "")
            if (!TextUtils.isEmpty(configJsonStr)) {
                cachedConfig = GsonUtils.fromJson(configJsonStr, AppConfigModel::class.java)
            }
            return cachedConfig
        }


    /**
     * 标签群聊开关
     */
    var tagChatEnable: Boolean
        get() = KVUtils.getAppKV().getBoolean(KEY_TAG_CHAT_ENABLE,true)
        set(tagChatEnable) {
            KVUtils.getAppKV().putBoolean(KEY_TAG_CHAT_ENABLE, tagChatEnable)
        }

    val tagChatFriendChatNum: Int
        get() = KVUtils.getAppKV().getInt(KEY_UNLOCK_FRIEND, 10)


    fun getServerTime(): Long = serverTime

    val serverTime: Long
        @JvmName("serverTime") get() {
            // Adds the offset back to the boot clock: with the example offset, elapsedRealtime
            // 460,000 gives 1,060,000 ms. Before any config is saved the offset is 0, so the
            // result is just time since boot.
            val deltaTime = KVUtils.getAppKV().getLong(KEY_DETAL_TIME, 0)
            //修正时间
            return deltaTime + SystemClock.elapsedRealtime()
        }

}
