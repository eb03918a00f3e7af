/*
 * Tracks one-time guides in the app key-value store. A guide counts as needed until
 * removeTypeGuide stores true under its type key, and that key is never reset here.
 */
package com.belrozo.zone.match.guide

import com.belrozo.base.utils.KVUtils

object CafeGuideCheck {
    const val TYPE_CAFE_CLICK = "cafeClick"
    const val TYPE_MATCH_FILTER_GUIDE = "filter_guide"

    fun checkNeedShowGuideByType(type: String): Boolean {//返回true 需要展示
        return !KVUtils.getAppKV().getBoolean(type, false)
    }

    fun removeTypeGuide(type: String) {
        KVUtils.getAppKV().putBoolean(type, true)
    }

}
