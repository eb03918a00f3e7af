package com.belrozo.zone.feed

// 返回列表详情各种数据结果
const val FEED_DETAIL_IS_LIKE = "feed_detail_is_like"

/**
 * Intent extra keys for the like and comment counts sent back to the list.
 */
const val FEED_DETAIL_LIKE_COUNT = "feed_detail_like_count"

const val FEED_DETAIL_CMT_COUNT =  "feed_detail_cmt_count"

/**
 * Result code that goes with the extra keys above.
 */
const val FEED_DETAIL_RESULT_CODE = 12
