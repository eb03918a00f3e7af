package com.belrozo.data.websocket.model

import java.io.Serializable

/**
 * A server frame: msgType 0 asks for an ack; errCode 0 is success.
 */
class LongChainResponseModel<T> : Serializable {
    var code: Int = 0
    var msgId: String = ""
    var msgType: Int = 0
    var errCode: Int = 0
    var errMsg: String? = null
    var data: T? = null
}
