/*
 * Serializable model of an actionOn string, a count, and a red-circle flag; the companion defines
 * the chat-message actionOn value.
 */
package com.belrozo.data.unity

import java.io.Serializable

data class UnityRedPointNumBean(
    val actionOn: String,
    val num: Int,
    val hasRedCirclePoint: Boolean
) : Serializable {
    companion object {
        const val ACTION_ON_CHAT_MESSAGE = "chatMessage"
    }
}
