/*
 * Serializable value of uid, chatType and op, where op defaults to 0.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

data class RequestChatModel(
    val uid:Int,
    val chatType:Int,
    val op: Int=0
):Serializable
