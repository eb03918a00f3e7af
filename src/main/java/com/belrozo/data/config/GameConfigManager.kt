/*
 * Caches the game config in memory and as JSON in the app KV store. getConfig prefers the memory
 * copy and otherwise parses the stored JSON, keeping the result for later calls.
 */
package com.belrozo.data.config

import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.model.config.GameConfigModel

object GameConfigManager {
    private const val KEY_JSON_DATA = "key_json_data"
    private var cachedConfig: GameConfigModel? = null
    fun setConfig(config: GameConfigModel?) {
        cachedConfig = config

        KVUtils.getAppKV().putString(KEY_JSON_DATA, GsonUtils.toJson(cachedConfig))
    }

    fun getConfig(): GameConfigModel? {
        if (cachedConfig != null) {
            return cachedConfig
        }
        // With nothing stored, the default "{}" parses into a model whose fields all hold their
        // defaults.
        cachedConfig = GsonUtils.fromJson(KVUtils.getAppKV().getString(KEY_JSON_DATA, "{}"), GameConfigModel::class.java)
        return cachedConfig
    }
}
