/*
 * Sends analytics events for NIM login, disconnects and room entry through SensorsSDK.track.
 * roomId is shared state: loginRoom stores it and loginRoomResult reads it, so loginRoom has to
 * come first for a result to carry the right room.
 */
package com.belrozo.data.im

import com.belrozo.data.eventreport.SensorsSDK

class NimStateEventHolder {

    companion object {
        var roomId: String = ""

        /**
         * A null token is sent as an empty string rather than leaving the property out.
         */
        fun login(imToken: String?){
            SensorsSDK.track("im_login","im_token", imToken ?:"")
        }

        fun loginResult(success: Boolean, error: String){
            SensorsSDK.track("im_login_result", mapOf<String, String>("LoginResult" to getResultStr(success), "error" to error))
        }

        fun disconnect(error: String){
            SensorsSDK.track("im_disconnect","error",error)
        }

        fun loginRoom(roomId: String){
            this.roomId = roomId
            SensorsSDK.track("im_room","im_roomid", roomId)
        }

        fun loginRoomResult(success: Boolean, error: String){
            SensorsSDK.track("im_room_result", mapOf("im_roomid" to roomId,"result" to getResultStr(success), "error" to error))
        }


        /**
         * Maps the flag to the Chinese words for success and failure, which become the result
         * value in reports.
         */
        private fun getResultStr(success: Boolean):String{
            return if (success) {
                "成功"
            }else{
                "失败"
            }
        }

    }
}
