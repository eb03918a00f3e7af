/*
 * Event posted on EventBus when a call ends or is exited, carrying an optional payload.
 */
package com.belrozo.zone.gamekedou.event

/**
 *  发送给opt的通话结束事件
 */
data class CallEvent(val eventType: String, val msgData: Any? = null) {
    companion object {
        // exit退出
        const val TYPE_EXIT = "exit"

        // optEnd通讯结束
        const val TYPE_OPT_END_CAHT = "optEnd"

    }
}
