/*
 * Builds Sensors analytics events for chat and for the finger-guess truth-or-dare game. The game
 * helpers derive type (truth or dare) from isTrueMode and the role (initiator or receiver) from
 * isMeLauncher. Some events send ids and counts as strings, others as raw ints.
 */
@file:JvmName("ChatSensorEventUtilKt")

package com.belrozo.zone.util.event

import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.model.im.IMFingerGuessResultModel

/**
 * fromPage defaults to the private-chat label, and the result's win string and text are recorded.
 */
fun funGameResultEvent(result: IMFingerGuessResultModel, optUid: Int, fromPage: String = "私聊") {
    SensorsSDK.event("game_result")
        .with("type", if (result.isTrueMode()) "真心话" else "大冒险")
        .with("source", fromPage)
        .with("uid", optUid)
        .with("result", result.getWinString())
        .with("text", result.text)
        .track()
}

/**
 * btnType is recorded as element; the source defaults to the private-chat label, as in
 * funGameResultEvent.
 */
fun funPunishSelectEvent(
    result: IMFingerGuessResultModel,
    optUid: Int,
    btnType: String,
    fromPage: String = "私聊"
) {
    SensorsSDK.event("punish_select")
        .with("type", if (result.isTrueMode()) "真心话" else "大冒险")
        .with("source", fromPage)
        .with("uid", optUid)
        .with("text", result.text)
        .with("user_type", if (result.isMeLauncher) "发起方" else "接收方")
        .with("element", btnType)
        .track()
}

/**
 * Unlike the other game events, this one sends no source field.
 */
fun funPunishSendEvent(result: IMFingerGuessResultModel, optUid: Int, btnType: String) {
    SensorsSDK.event("punish_end")
        .with("text", result.text)
        .with("type", if (result.isTrueMode()) "真心话" else "大冒险")
        .with("user_type", if (result.isMeLauncher) "发起方" else "接收方")
        .with("element", btnType)
        .with("uid", optUid)
        .track()
}

/**
 * @Description 对话页埋点
 */
fun sensorChatSession(source: String, count: Int, uid: Int) {
    // uid and count are converted to strings before sending, so uid 42 is sent as "42".
    SensorsSDK.track(
        "chat_session",
        mapOf("uid" to uid.toString(), "source" to source, "count" to count.toString())
    )
}

fun sensorChatMessageSend(source: String, count: Int, uid: Int) {
    SensorsSDK.track(
        "ChatMessageSend",
        mapOf("uid" to uid.toString(), "source" to source, "count" to count.toString())
    )
}

fun sensorSayHi(uid: Int, sex: Int, source: String) {
    // Here uid and sex stay ints, unlike the string ids in chat_session.
    SensorsSDK.track("say_hi", mapOf("uid" to uid, "sex" to sex, "source" to source))
}

fun sensorMessageLimit(uid: Int) {
    SensorsSDK.track("MessageLimit", "uid", uid.toString())
}

fun sensorFriendLimit(uid: Int) {
    SensorsSDK.track("FriendLimit", "uid", uid.toString())
}

fun sensorTabbarClick(count: Int, type: String) {
    SensorsSDK.track("TabbarClick", mapOf("type" to type, "count" to count))
}
