/*
 * Sends Sensors events for posting, the feed list, feed details and notifications, and passes
 * context between them through SensorSendValueHolder. Entry calls store the source, plus the media
 * type for posts and the list index for the feed. Later events such as post_send, feed_detail_View
 * and feed_notice_click read those stored values back to report where the user came from, so the
 * entry calls must run first.
 */
@file:JvmName("FeedSensorEventUtilKt")

package com.belrozo.zone.util.event

import com.belrozo.data.eventreport.SensorsSDK

/**
 * 入口点击
 * 发图选图
 * 发布是否成功
 */
fun sensorPostEntrance(source: String) {
    SensorSendValueHolder.source = source
    SensorsSDK.track("post_enter_click", "source", source)
}

fun sensorPostMediaChoose(isPhoto: Boolean) {
    // A photo maps to 1 and anything else to 2; post_send reads this value back.
    SensorSendValueHolder.postType = if (isPhoto) 1 else 2
    SensorsSDK.track("post_asset_select", "post_type", SensorSendValueHolder.postType)
}

fun sensorPostSend(isSuccess: Boolean, errorCode: String?) {
    // count is sent as it is held in SensorSendValueHolder; this function does not change it.
    SensorsSDK.track(
        "post_send",
        mapOf(
            "source" to SensorSendValueHolder.source,
            "post_type" to SensorSendValueHolder.postType,
            "is_success" to isSuccess,
            "error_code" to errorCode.orEmpty(),
            "count" to SensorSendValueHolder.count,
            "\$is_first_time" to true
        )
    )
    // Both values reset after each send, so a post_send with no new entrance or media choice
    // reports type 0 and an empty source.
    SensorSendValueHolder.postType = 0
    SensorSendValueHolder.source = ""
}

/**
 * feed 流(列表页)相关 埋点
 * 1. 进入列表页
 * 2. 详情页查看
 * 3. 评论
 * 4. 点赞
 */
fun sensorFeedPage(source: String, defaultIndex: Int = -1, type: String? = null) {
    SensorSendValueHolder.feedListEntranceSource = source
    // -1 keeps the last stored index: calling with 3 and then with no index reports 3 both times.
    if (defaultIndex != -1)
        SensorSendValueHolder.default_index = defaultIndex
    SensorsSDK.track(
        "feed_page_view",
        mapOf("source" to source, "default_index" to SensorSendValueHolder.default_index, "type" to (type ?: ""))
    )
}

fun sensorFeedDetailPage(id: String) {
    SensorsSDK.track(
        "feed_detail_View",
        mapOf("pid" to id, "source" to SensorSendValueHolder.feedListEntranceSource)
    )
}

/**
 * source falls back to the list entrance source stored by sensorFeedPage.
 */
fun sensorFeedComment(id: String, type: String, source: String = SensorSendValueHolder.feedListEntranceSource) {
    SensorsSDK.track("feed_comment", mapOf("pid" to id, "type" to type, "source" to source))
}

fun sensorFeedLike(id: String, type: String, source: String = SensorSendValueHolder.feedListEntranceSource) {
    SensorsSDK.track("feed_like", mapOf("pid" to id, "type" to type, "source" to source))
}

/**
 * 通知相关
 * 1.进入通知列表页
 * 2.点击动态通知进入 feed流
 */
fun sensorFeedReadCount(count: Int, source: String) {
    SensorSendValueHolder.feedNotifyPageFrom = source
    SensorsSDK.track("feed_notice_View", mapOf("count" to count, "source" to SensorSendValueHolder.feedNotifyPageFrom))
}

fun sensorFeedNoticeClick(id: String, type: Int) {
    SensorsSDK.track(
        "feed_notice_click",
        mapOf("pid" to id, "type" to type, "source" to SensorSendValueHolder.feedNotifyPageFrom)
    )
}

//feed 你的关注  侧边 浮窗
fun sensorFeedDriftShow(pid: String) {
    SensorsSDK.track("feed_preview_view", mapOf("pid" to pid))
}
