/*
 * Serializable request envelope with a code, message id, optional data, message type and command
 * name; the companion holds code, type and command constants and builds message ids. genMsgId
 * joins the uid, the current epoch milliseconds and a two-character random suffix.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

data class LongChainRequestModel(
    val code: Int,
    val msgId: String,
    val data: Any? = null,
    val msgType: Int = 0,
    val cmd: String = "",
) : Serializable {

    /**
     * Command shortcut that sets code 0 and leaves msgType at 0, the TYPE_COMMEND value.
     */
    constructor(cmd: String, msgId: String, data: Any? = null) : this(
        code = 0,
        msgId = msgId,
        data = data,
        cmd = cmd
    )


    companion object {
        const val CODE_START_REQUEST = 1001
        const val CODE_STOP_REQUEST = 1002
        const val CODE_END_REQUEST = 1003
        const val TYPE_COMMEND = 0
        const val TYPE_ACK = 1
        const val SEND_TEXT_MSG = "send_textMsg"
        const val REQUEST_CHAT = "request_chat"
        const val AGREE_CHAT = "agree_chat"
        const val END_CHAT = "end_chat"
        const val PLAYER_STATUS_INPUT = "player_status_input"
        const val CIRCLE_MICRO_OPEN = "circle_micro_open"
        const val CIRCLE_MICRO_CLOSE = "circle_micro_close"
        const val USER_TP = "user_tp"
        fun genMsgId(uid: Int): String {
            return "$uid${System.currentTimeMillis()}${randomNum()}"
        }

        // Two-digit random suffix, zero-padded
        private fun randomNum(): String {
            // Rounding Math.random()*99 gives 0..99, so 7 becomes "07" and 42 stays "42".
            val num = Math.round(Math.random() * 99)
            if (num > 9) {
                return num.toString()
            }
            return "0$num"
        }
    }
}
