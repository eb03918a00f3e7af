/*
 * Text view that moves its text toward chatContent one character per 200 ms tick. setChatContent
 * sets the target, and start schedules the first tick. On each tick TypeHandler calls onTyping and
 * reschedules itself until onTyping reports that the lengths match.
 */
package com.belrozo.zone.match.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet

import androidx.emoji.widget.EmojiAppCompatTextView

import java.lang.ref.WeakReference

class MatchChatTextView(context: Context, attributeSet: AttributeSet?) : EmojiAppCompatTextView(context, attributeSet) {
    private val typeHandler = TypeHandler(this)

    private var chatContent = ""//需要打字的内容

    init {
        movementMethod = ScrollingMovementMethod()
    }

    fun start() {
        typeHandler.start()
    }

    /**
     * Steps one character from the current length. With text "ab" and content "abcd", one tick
     * shows "abc"; text longer than the content loses its last character. Only lengths are
     * compared, so equal-length but different text stops without any change.
     */
    private fun onTyping(): Boolean {
        var original = text?.toString() ?: ""
        var showIndex = original.length
        val length = chatContent.length
        if (showIndex < length) {
            showIndex++
            original = chatContent
        } else if (showIndex > length) {
            showIndex--
        } else {
            cancle()
            return true
        }
        if (showIndex > 0) {
            val substring = original.substring(0, showIndex)
            text = substring
        } else if (showIndex == 0) {
            text = ""
        }
        scrollToBottom()
        return false
    }

    private fun scrollToBottom() {
    }

    fun setChatContent(content: String) {
        this.chatContent = content
    }

    fun cancle() {
        typeHandler.cancel()
    }

    class TypeHandler(textView: MatchChatTextView) : Handler() {

        /**
         * The weak reference lets the view be collected while messages are still queued; a tick
         * after that does nothing.
         */
        private val textViewRef: WeakReference<MatchChatTextView> = WeakReference(textView)

        private val intervalTime: Long = 200

        fun start() {
            sendEmptyMessageDelayed(0, intervalTime)
        }

        fun cancel() {
            removeCallbacksAndMessages(null)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val textView = textViewRef.get() ?: return
            if (textView.onTyping()) {
                cancel()
            } else {
                start()
            }
        }
    }
}
