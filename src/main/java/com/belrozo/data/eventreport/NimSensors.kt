/*
 * Holds IM event name strings for login, disconnect and room, each login or room event paired with
 * a result event.
 */
package com.belrozo.data.eventreport

object NimSensors {

    //IM-SDK 登陆事件
    const val EVENT_IM_LOGIN = "im_login"
    const val EVENT_IM_LOGIN_RESULT = "im_login_result"


    const val EVENT_IM_DISCONNECT = "im_disconnect"

    //IM 创建房间
    const val EVENT_IM_ROOM = "im_room"
    const val EVENT_IM_ROOM_RESULT = "im_room_result"
    const val EVENT_IM_ROOM_DISCONNECT = "im_room_disconnect"
}
