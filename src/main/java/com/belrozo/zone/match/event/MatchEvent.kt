/*
 * Carries a chat state code and a next flag: 1 means the chat began, and negative codes mark the
 * three ways a chat can end.
 */
package com.belrozo.zone.match.event

import java.io.Serializable

class MatchEvent(val state: Int, next: Boolean = false) : Serializable {
    val next: Boolean

    init {
        this.next = next//是否切换下一个match卡片
    }

    companion object {
        const val CHATING_BEGIN_STATE = 1
        const val CHATING_END_STATE = -1//自己关闭聊天
        const val CHATING_OTHER_END_STATE = -2//对面关闭聊天
        const val CHATING_BLOCK_STATE = -3//被对面拉黑聊天

    }
}
