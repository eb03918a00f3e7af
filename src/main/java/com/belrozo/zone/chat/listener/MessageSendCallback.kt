/*
 * Reports an IM message send outcome: success, or failure with a code.
 */
package com.belrozo.zone.chat.listener

import com.netease.nimlib.sdk.msg.model.IMMessage

interface MessageSendCallback {
    fun onFailed(message: IMMessage, code: Int)

    fun onSendSuccess(message: IMMessage)
}
