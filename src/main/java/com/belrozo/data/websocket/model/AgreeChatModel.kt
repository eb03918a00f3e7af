/*
 * Serializable payload carrying a user id, chat type and op value.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

data class AgreeChatModel(
        val uid: Int,
        val chatType: Int,
        val op: Int
) : Serializable
