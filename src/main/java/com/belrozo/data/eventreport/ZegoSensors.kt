/*
 * Holds Zego SDK event name strings for login, reconnect, disconnect, play and publish. Login,
 * play and publish each pair a start event with a _result event.
 */
package com.belrozo.data.eventreport

object ZegoSensors {

    //Zego-SDK 登陆事件
    const val EVENT_ZEGO_LOGIN = "zego_login"
    const val EVENT_ZEGO_LOGIN_RESULT = "zego_login_result"

    //Zego-SDK 重连事件
    const val EVENT_ZEGO_RECONNECT = "zego_reconnect"

    //Zego-SDK 断开连接事件
    const val EVENT_ZEGO_DISCONNECT = "zego_disconnect"

    //Zego-SDK 拉流事件
    const val EVENT_ZEGO_PLAY = "zego_play"
    const val EVENT_ZEGO_PLAY_RESULT = "zego_play_result"

    //Zego-SDK 推流事件
    const val EVENT_ZEGO_PUBLISH = "zego_publish"
    const val EVENT_ZEGO_PUBLISH_RESULT = "zego_publish_result"
}
