/*
 * Tracks how many more times a default female match filter may be applied, using two values in the
 * app key-value store: a used-count integer and an enable flag that defaults to true. Each
 * instance caches the "reached max" state in memory once the flag reads false, so later checks
 * skip storage. saveUsedFemaleFilterCount raises the count and clears the flag once the configured
 * maximum is reached. The companion's static checks read and write the same flag, so
 * disableDefaultFemaleFilter stops canDefaultFemaleFilter and any instance whose cache is still
 * false.
 */
package com.belrozo.zone.chat.help

import com.blankj.utilcode.util.TimeUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.eventreport.ABTestUtils
import javax.inject.Inject

/**
 * 默认女性筛选的ab测试的校验类
 */
class MaleMatchFilterABHelper @Inject constructor() {
    // 达到最大默认筛选次数, 默认false
    private var reach2MaxCount = false

    /**
     * 是否达到默认筛选女性的最大次数
     */
    fun hasReach2MaxDefaultMatchFemaleCount(): Boolean {
        //1. 如果已经设置过不支持, 直接返回true
        if (reach2MaxCount) {
            return reach2MaxCount
        }

        // 2. 没有标记过, 从存储中读取是否还可以默认筛选
        val enableMatch = KVUtils.getAppKV().getBoolean(ENABLE_DEFAULT_FEMALE_FILTER, true)
        // Only a stored false flips the cache; a missing key reads as true, so a fresh install
        // starts enabled.
        reach2MaxCount = !enableMatch
        return reach2MaxCount
    }

    /**
     * 剩余次数
     */
    fun getLeftFemaleFilterCount(): Int {
        if (hasReach2MaxDefaultMatchFemaleCount()) {
            return 0
        }
         // Example: with a configured maximum of 3 and 1 stored use, this returns 2.
         return getMaxDefaultMatchFilterCount() - KVUtils.getAppKV().getInt(KEY_HAVE_MATCHED_TIMES, 0)
    }

    /**
     * 保存使用的默认筛选为成功的次数
     */
    fun saveUsedFemaleFilterCount() {
        //1. 读取已经使用的次数
        val kv = KVUtils.getAppKV()
        val haveMatchedCount = kv.getInt(KEY_HAVE_MATCHED_TIMES,0)
        //2. 如果已经达到最大次数, 直接更改状态为达到最大次数
        if (hasReach2MaxDefaultMatchFemaleCount()) {
            // The flag is already false here, so nothing is counted; this branch only writes the
            // disabled state again when the stored count has reached the maximum.
            if (haveMatchedCount >= getMaxDefaultMatchFilterCount()) {
                KVUtils.getAppKV().putBoolean(ENABLE_DEFAULT_FEMALE_FILTER, false)
                reach2MaxCount = true
            }
            return
        }

        //3. 如果没有达到最大次数, 计数, 并且判断是否达到最大次数
        kv.putInt(KEY_HAVE_MATCHED_TIMES, (haveMatchedCount + 1))

        //4. 判断是否达到最大次数
        if (haveMatchedCount + 1 >= getMaxDefaultMatchFilterCount()) {
            KVUtils.getAppKV().putBoolean(ENABLE_DEFAULT_FEMALE_FILTER, false)
            // 同时更新标记
            reach2MaxCount = true
        }
    }

    private fun getMaxDefaultMatchFilterCount(): Int {
        // Uses 3 when getConfig() returns null.
        return AppConfigManager.getConfig()?.defaultMatchCount ?: 3
    }

    companion object {
        const val KEY_HAVE_MATCHED_TIMES = "matched_count"
        const val ENABLE_DEFAULT_FEMALE_FILTER = "enable_default_female_filter"
        /**
         * 是否可以默认筛选女性, 靠 AB标识 和 用户是否是刚注册以及是筛选女性次数
         */
        fun canDefaultFemaleFilter(): Boolean {
            // 需要检测两个条件：第一个是新用户，第二个是用户所在的AB分组开启了测试
            // 新用户检测
            val isNewUser = TimeUtils.isToday(AccountManager.getInstance().userInfo.createTime)
            // The account must have been created today; otherwise neither the AB group nor the
            // stored flag is consulted.
            if (!isNewUser) {
                return false
            }
            // The uid's AB group picks which config switch applies; a null config counts as
            // disabled.
            val enableMatch = if (ABTestUtils.isUidAUser()) {
                AppConfigManager.getConfig()?.AInTest() == true
            } else {
                AppConfigManager.getConfig()?.BInTest() == true
            }

            val isEnable = KVUtils.getAppKV().getBoolean(ENABLE_DEFAULT_FEMALE_FILTER, true)

            return isNewUser && enableMatch && isEnable
        }

        /**
         * 停止后续的默认筛选功能
         */
        fun disableDefaultFemaleFilter() {
            KVUtils.getAppKV().putBoolean(ENABLE_DEFAULT_FEMALE_FILTER, false)
        }
    }
}
