/*
 * Keeps a table of candidate base URLs for each client URL, with the last measured cost of each
 * candidate. From that table it picks the cheapest or the most expensive candidate. setBaseUrls
 * must fill a table first, and updateBaseUrlCost then records timings. A client with no table, or
 * with no measured candidate, falls back to its own client URL. The chosen cheapest URL is also
 * saved in app key-value storage under the client URL, and all access goes through one
 * synchronized shared instance.
 */
package com.belrozo.data.retorfit.url

import android.text.TextUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.KVUtils

/**
 * BaseUrl选择器
 */
class BaseUrlPicker private constructor() {

    companion object {
        private const val TAG = "BaseUrlPicker"

        /**
         * Kotlin's default lazy is synchronized, so only one instance is ever created.
         */
        private val picker: BaseUrlPicker by lazy { BaseUrlPicker() }

        @JvmStatic
        fun getInstance(): BaseUrlPicker {
            return picker
        }
    }

    /**
     * The outer key is the client URL, and the inner map goes from candidate URL to cost;
     * Long.MAX_VALUE marks an unmeasured candidate.
     */
    private val baseUrlMap: HashMap<String, HashMap<String, Long>> = HashMap()

    /**
     * 获取最佳BaseUrl
     * @param clientUrl 不同的client对应不同的url列表
     */
    @Synchronized
    fun getBestBaseUrl(clientUrl: String): String {
        var bestCostTime = Long.MAX_VALUE
        var bestBaseUrl = ""
        val hashmap = baseUrlMap[clientUrl]
        // The comparison is strict, so a candidate still at Long.MAX_VALUE is never chosen; for
        // example {a:120, b:MAX} picks a, and {b:MAX} alone returns clientUrl.
        hashmap?.forEach { entry ->
            if (entry.value < bestCostTime) {
                bestCostTime = entry.value
                bestBaseUrl = entry.key
            }
        }
        return if (!TextUtils.isEmpty(bestBaseUrl)) {
            LogUtils.d(TAG, "clientUrl:$clientUrl bestBaseUrl:$bestBaseUrl costTime:$bestCostTime")
            val kv = KVUtils.getAppKV()
            // Storage is written only when the winner changed, which avoids repeated identical
            // writes.
            if (bestBaseUrl != kv.getString(clientUrl, null)) {
                kv.putString(clientUrl, bestBaseUrl)
            }
            bestBaseUrl
        } else {
            clientUrl
        }
    }

    /**
     * 设置BaseUrl列表
     */
    @Synchronized
    fun setBaseUrls(clientUrl: String, baseUrls: List<String>) {
        val kv = KVUtils.getAppKV()
        val currentUrl = kv.getString(clientUrl, null)
        val hashmap = HashMap<String, Long>()
        // The previously stored URL starts at cost 0 so it wins until measured; for example with
        // stored b, [a, b] gives {a:MAX, b:0}.
        baseUrls.forEach { url ->
            if (currentUrl == url) {
                hashmap[url] = 0
            } else {
                hashmap[url] = Long.MAX_VALUE
            }
        }
        baseUrlMap[clientUrl] = hashmap
    }

    /**
     * 更新BaseUrl消耗时间
     */
    @Synchronized
    fun updateBaseUrlCost(url: String, costTime: Long) {
        // Only the first table containing the URL is updated, and the return leaves the whole
        // method, not just the lambda.
        baseUrlMap.forEach { map ->
            if (map.value.containsKey(url)) {
                map.value[url] = costTime
                return
            }
        }
    }

    /**
     * 获取不可用的BaseUrl
     * @param clientUrl 不同的client对应不同的url列表
     */
    @Synchronized
    fun getBadBaseUrl(clientUrl: String): String {
        var worseCostTime = 0L
        var badBaseUrl = ""
        val hashmap = baseUrlMap[clientUrl]
        // Because the search starts at 0 with a strict comparison, a cost-0 URL is never reported;
        // {a:0, b:MAX} yields b, and all-zero costs return clientUrl.
        hashmap?.forEach { entry ->
            if (entry.value > worseCostTime) {
                worseCostTime = entry.value
                badBaseUrl = entry.key
            }
        }
        return if (!TextUtils.isEmpty(badBaseUrl)) {
            LogUtils.d(TAG, "clientUrl:$clientUrl badBaseUrl:$badBaseUrl costTime:$worseCostTime")
            badBaseUrl
        } else {
            clientUrl
        }
    }

    @Synchronized
    fun clear() {
        // Only the in-memory tables are dropped; URLs already saved in key-value storage remain.
        baseUrlMap.clear()
    }

}
