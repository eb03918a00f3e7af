/*
 * Serializable chat setup record holding the user, chat type, room and stream ids; seconds
 * defaults to 600.
 */
package com.belrozo.data.websocket.model

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

data class ConnectChatModel(
    val user: UserInfo,
    val chatType: Int,
    val roomId: String,
    val pullStreamId: String,
    val pushStreamId: String,
    val seconds: Int = 600,
    val createUnix: Int
) : Serializable
