package com.belrozo.data.model.event

/**
 * 清除动态事件
 */
data class ClearFeedDynamicEvent(val id: Int)
