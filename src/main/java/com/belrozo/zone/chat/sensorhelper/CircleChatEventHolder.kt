/*
 * Reports analytics for the immersive chat page to SensorsSDK through process-wide companion
 * state. enterPage must come first, because it resets the first-send flag and stamps the start
 * time that quit uses to report whole seconds spent.
 */
package com.belrozo.zone.chat.sensorhelper

import com.belrozo.data.eventreport.SensorsSDK

class CircleChatEventHolder {
    /**
     * Each des label is sent as the type property of immer_click events.
     */
    enum class ImmerViewType(val des: String) {
        GIT("gif"),
        KEY_BOARD("键盘"),
        INPUT("输入框"),
        TRUTH("真心话"),
        QUICK_CHAT("快捷语"),
        QUICK_DETAIL_TEXT("快捷语文字")
    }

    companion object {
        private var firstSend: Boolean = false
        private var optSexMain = true
        fun setIsOptMan(sex: Int) {
            optSexMain = sex == 1
        }

        private var startPageTime: Long = 0

        fun enterPage() {
            firstSend = false
            startPageTime = System.currentTimeMillis()
            SensorsSDK.track("immer_chat")
        }

        fun firstSendMessage() {
            if (!firstSend) {
                firstSend = true
                SensorsSDK.track("immer_message")
            }
        }

        fun pageViewClick(type: ImmerViewType) {
            SensorsSDK.track("immer_click", mapOf<String, Any>("type" to type.des))
        }

        fun quit(isMeInitiative: Boolean) {
            // Integer division truncates, so 2500 ms elapsed reports a duration of 2.
            val duration = (System.currentTimeMillis() - startPageTime).div(1000)
            SensorsSDK.track("immer_quit", mapOf<String, Any>("is_initiative" to if (isMeInitiative) 1L else 0L, "duration" to duration))
        }

        private fun getSexInt() = if (optSexMain) 1 else 0
    }
}
