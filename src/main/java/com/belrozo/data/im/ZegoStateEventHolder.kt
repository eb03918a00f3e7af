/*
 * Reports room login, reconnects, disconnects and stream publish and play events under zego_ names
 * to SensorsSDK, in the same way as the NIM holder. zegoRoomId is shared across calls: loginRoom
 * sets it and loginRoomResult attaches it. A result is therefore tagged with the room from the
 * most recent loginRoom call.
 */
package com.belrozo.data.im

import com.belrozo.data.eventreport.SensorsSDK

class ZegoStateEventHolder {

    companion object {
        var zegoRoomId: String = ""

        fun loginRoom(roomId: String) {
            this.zegoRoomId = roomId
            SensorsSDK.track("zego_login", "zego_roomid", zegoRoomId)
        }

        fun loginRoomResult(success: Boolean, error: String) {
            SensorsSDK.track("zego_login_result", mapOf("zego_roomid" to zegoRoomId,"result" to getResultStr(success), "error" to error))
        }

        fun disconnect(error: String) {
            SensorsSDK.track("zego_disconnect", "error", error)
        }

        fun reconnect(error: String) {
            SensorsSDK.track("zego_reconnect", "error", error)
        }

        /**
         * Stream events carry the stream id as a parameter instead of using stored state, so
         * publishing and playing several streams can be reported side by side.
         */
        fun publish(streamId: String) {
            SensorsSDK.track("zego_publish", "streamid", streamId)
        }

        fun publishResult(streamId: String, success: Boolean, error: String) {
            SensorsSDK.track("zego_publish_result", mapOf("streamid" to streamId, "result" to getResultStr(success), "error" to error))
        }

        fun play(streamId: String) {
            SensorsSDK.track("zego_play", "streamid", streamId)
        }

        fun playResult(streamId: String, success: Boolean, error: String) {
            SensorsSDK.track("zego_play_result", mapOf("streamid" to streamId, "result" to getResultStr(success), "error" to error))
        }

        /**
         * Uses the same success and failure labels as the NIM holder, so result events from both
         * can be filtered by the same values.
         */
        private fun getResultStr(success: Boolean): String {
            return if (success) {
                "成功"
            } else {
                "失败"
            }
        }

    }
}
